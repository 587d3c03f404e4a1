/*
 * Turns a tap on a search-history row into a new search. The row's name goes to NewSearchActivity
 * as the "key" extra and is also written into SearchActivity's input. historyItems and searchInput
 * are read straight from the activity, so both must be set before the list takes taps.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks index into historyItems. The position must be within that list.
 */
class SearchHistoryItemListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;
    SearchHistoryItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The same name is searched, then copied into the input with the cursor at its end.
        if(activity.historyItems != null) {
            Intent searchIntent = new Intent(activity, NewSearchActivity.class);
            // The name is looked up by the clicked position, and the same lookup is repeated for
            // the input below.
            searchIntent.putExtra("key", activity.historyItems.get(position).getName());
            activity.startActivity(searchIntent);
            activity.searchInput.setText(activity.historyItems.get(position).getName());
            activity.searchInput.setSelection(activity.historyItems.get(position).getName().length());
        }
    }

}

/*
 * Starts a NewSearchActivity for a tapped hot keyword from the first group, hotKeywords.get(0),
 * and mirrors the keyword into SearchActivity's input. This listener differs from
 * SearchHotKeyword1ItemListener only in the group index.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks on the list backed by hotKeywords.get(0). The position must index into that list.
 */
class SearchHotKeyword0ItemListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;
    SearchHotKeyword0ItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The tapped name is searched, then written back into the input with the cursor placed at
        // its end.
        if(activity.hotKeywords != null && activity.hotKeywords.get(0) != null) {
            Intent searchIntent = new Intent(activity, NewSearchActivity.class);
            // The term is sent under the "key" extra, the same one the history and second-group
            // listeners use.
            searchIntent.putExtra("key", activity.hotKeywords.get(0).get(position).getName());
            activity.startActivity(searchIntent);
            activity.searchInput.setText(activity.hotKeywords.get(0).get(position).getName());
            // setSelection with the name's length puts the cursor after the last character; for
            // "abc" that is index 3.
            activity.searchInput.setSelection(activity.hotKeywords.get(0).get(position).getName().length());
        }
    }

}

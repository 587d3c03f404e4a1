/*
 * Searches a tapped hot keyword from the second group, hotKeywords.get(1), and copies it into
 * SearchActivity's input. The group index is the only difference from
 * SearchHotKeyword0ItemListener.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks on the list backed by hotKeywords.get(1). The position must index into that list.
 */
class SearchHotKeyword1ItemListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;
    SearchHotKeyword1ItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The tapped name is searched, then written back into the input with the cursor placed at
        // its end.
        if(activity.hotKeywords != null && activity.hotKeywords.get(1) != null) {
            Intent searchIntent = new Intent(activity, NewSearchActivity.class);
            // The term is sent under the same "key" extra that the other search listeners use.
            searchIntent.putExtra("key", activity.hotKeywords.get(1).get(position).getName());
            activity.startActivity(searchIntent);
            activity.searchInput.setText(activity.hotKeywords.get(1).get(position).getName());
            // The cursor goes after the last character; a four-letter name gives index 4.
            activity.searchInput.setSelection(activity.hotKeywords.get(1).get(position).getName().length());
        }
    }

}

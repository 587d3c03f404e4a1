/*
 * Runs a search for a tapped suggestion. It takes the category name as the keyword, stores it
 * through addGuess and fills both search text views. It then rebuilds the URL from page 0, shows
 * loading and closes the suggestion panel.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;


class SearchSuggestItemClickListener implements AdapterView.OnItemClickListener {
    final NewSearchActivity activity;

    SearchSuggestItemClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes categories directly, so the list must show categories unchanged and
        // in order.
        this.activity.keyword = this.activity.categories.get(position).getName();
        this.activity.dataSource.addGuess(this.activity.keyword);
        this.activity.searchInput.setText(this.activity.keyword);
        this.activity.searchText.setText(this.activity.keyword);
        this.activity.pageOffset = 0;
        // sortFlag and priceFlag carry over, so a suggestion keeps the active filters.
        this.activity.buildUrl(this.activity.keyword, this.activity.pageOffset, this.activity.sortFlag, this.activity.priceFlag);
        this.activity.showLoading();
        this.activity.upPanel.setVisibility(View.GONE);
        this.activity.upPanelShown = false;
        // toggleSoftInput flips the keyboard state, so this assumes the keyboard is open when a
        // suggestion is tapped.
        this.activity.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

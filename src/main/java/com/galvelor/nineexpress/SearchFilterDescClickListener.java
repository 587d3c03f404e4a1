/*
 * Switches the filter bar to its search_screen_1 image, resets currentPage and pageOffset to 0 and
 * runs search with the "d" order.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchFilterDescClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    SearchFilterDescClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.filterBar.setBackgroundResource(R.drawable.search_screen_1);
        // currentPage 0 makes the next toggle click start at "p".
        this.activity.currentPage = 0;
        this.activity.pageOffset = 0;
        this.activity.search("d");
    }
}

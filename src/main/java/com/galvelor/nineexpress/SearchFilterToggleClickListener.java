/*
 * Cycles the price sort between "p" and "pd" on each click, keeping currentPage, the filter bar
 * image and the search order in step.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchFilterToggleClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    SearchFilterToggleClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    // Switches between the "p" and "pd" sort orders.
    public void onClick(View view) {
        // pageOffset is cleared first so each order change reloads from the first page.
        this.activity.pageOffset = 0;
        // From 0, which the other filter listeners set, the first click picks "p", and later
        // clicks alternate between 1 and 2. Any other currentPage changes only pageOffset.
        switch (this.activity.currentPage) {
            case 0:
                this.activity.filterBar.setBackgroundResource(R.drawable.search_screen_2);
                this.activity.currentPage = 1;
                this.activity.search("p");
                return;
            case 1:
                this.activity.filterBar.setBackgroundResource(R.drawable.search_screen_3);
                this.activity.currentPage = 2;
                this.activity.search("pd");
                return;
            case 2:
                this.activity.filterBar.setBackgroundResource(R.drawable.search_screen_2);
                this.activity.currentPage = 1;
                this.activity.search("p");
                return;
            default:
                return;
        }
    }
}

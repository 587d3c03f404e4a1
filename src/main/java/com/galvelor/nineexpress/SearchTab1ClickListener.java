/*
 * On click, turns SearchActivity's viewPager to page 1 and highlights tab 1, so the pager and the
 * tab row stay on one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchTab1ClickListener implements View.OnClickListener {
    final SearchActivity activity;
    SearchTab1ClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
        activity.highlightTab(1);
    }

}

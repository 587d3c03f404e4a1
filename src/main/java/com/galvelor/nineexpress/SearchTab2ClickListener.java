/*
 * On click, turns SearchActivity's viewPager to page 2 and highlights tab 2, so the pager and the
 * tab row stay on one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchTab2ClickListener implements View.OnClickListener {
    final SearchActivity activity;
    SearchTab2ClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(2);
        activity.highlightTab(2);
    }

}

/*
 * On click, turns SearchActivity's viewPager to page 0 and highlights tab 0, so the pager and the
 * tab row stay on one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchTab0ClickListener implements View.OnClickListener {
    final SearchActivity activity;
    SearchTab0ClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0);
        activity.highlightTab(0);
    }

}

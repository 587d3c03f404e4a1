/*
 * Marks tab 2 as selected, then moves ShoppingActivity's viewPager to page 2, so the tab row and
 * the pager share one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingTab2Listener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingTab2Listener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(2);
        activity.viewPager.setCurrentItem(2);
    }

}

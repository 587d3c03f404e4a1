/*
 * Marks tab 1 as selected, then moves ShoppingActivity's viewPager to page 1, so the tab row and
 * the pager share one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingTab1Listener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingTab1Listener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(1);
        activity.viewPager.setCurrentItem(1);
    }

}

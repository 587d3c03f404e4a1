/*
 * Marks tab 0 as selected, then moves ShoppingActivity's viewPager to page 0, so the tab row and
 * the pager share one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingTab0Listener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingTab0Listener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0);
        activity.viewPager.setCurrentItem(0);
    }

}

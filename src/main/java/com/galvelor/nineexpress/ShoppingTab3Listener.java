/*
 * Marks tab 3 as selected, then moves ShoppingActivity's viewPager to page 3, so the tab row and
 * the pager share one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingTab3Listener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingTab3Listener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(3);
        activity.viewPager.setCurrentItem(3);
    }

}

/*
 * Marks tab 4 as selected, then moves ShoppingActivity's viewPager to page 4, so the tab row and
 * the pager share one index.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingTab4Listener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingTab4Listener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(4);
        activity.viewPager.setCurrentItem(4);
    }

}

/*
 * Calls openCategory with a fixed label, the tapped position and 4, which is the same dataLists
 * index that ShoppingHandler uses to fill underwearList.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ShoppingUnderwearItemListener implements AdapterView.OnItemClickListener {
    final ShoppingActivity activity;

    ShoppingUnderwearItemListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openCategory("内衣", position, 4);
    }
}

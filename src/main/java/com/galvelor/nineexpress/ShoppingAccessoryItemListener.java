/*
 * Calls openCategory with a fixed label, the tapped position and 3, which is the same dataLists
 * index that ShoppingHandler uses to fill accessoryList.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ShoppingAccessoryItemListener implements AdapterView.OnItemClickListener {
    final ShoppingActivity activity;
    ShoppingAccessoryItemListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openCategory("配饰", position, 3);
    }

}

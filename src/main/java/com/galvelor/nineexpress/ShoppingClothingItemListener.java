/*
 * Calls openCategory with a fixed label, the tapped position and 0, which is the same dataLists
 * index that ShoppingHandler uses to fill clothesList.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ShoppingClothingItemListener implements AdapterView.OnItemClickListener {
    final ShoppingActivity activity;
    ShoppingClothingItemListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openCategory("服装", position, 0);
    }

}

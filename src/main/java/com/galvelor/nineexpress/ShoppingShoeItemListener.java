/*
 * Calls openCategory with a fixed label, the tapped position and 1, which is the same dataLists
 * index that ShoppingHandler uses to fill shoeList.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ShoppingShoeItemListener implements AdapterView.OnItemClickListener {
    final ShoppingActivity activity;
    ShoppingShoeItemListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openCategory("鞋子", position, 1);
    }

}

/*
 * Calls openCategory with a fixed label, the tapped position and 2, which is the same dataLists
 * index that ShoppingHandler uses to fill bagList.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ShoppingBagItemListener implements AdapterView.OnItemClickListener {
    final ShoppingActivity activity;
    ShoppingBagItemListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.openCategory("包包", position, 2);
    }


}

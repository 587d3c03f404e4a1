/*
 * When an item is tapped, moves the activity's pager to that position and shows the full product
 * for the same position. The position is passed directly rather than read from currentIndex.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.AdapterView;

class ProductPagerItemListener implements AdapterView.OnItemClickListener {
    final ShoppingProductActivity activity;
    ProductPagerItemListener(ShoppingProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.pager.setCurrentItem(position);
        activity.showFullProduct(position);
    }

}

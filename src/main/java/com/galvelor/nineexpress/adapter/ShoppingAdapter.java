/*
 * Product rows as in ProductListAdapter, with a square picture columnWidth pixels on each side, so
 * a 240-pixel column requests its pictures at width 240.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

/**
 * A sub-category's products with pictures a column wide; a tap opens the item in WebActivity.
 */
public class ShoppingAdapter extends ProductListAdapter {
	public ShoppingAdapter(Context context, List<ProductItem> items, int columnWidth) {
		super(context, items, new LinearLayout.LayoutParams(columnWidth, columnWidth));
	}
}

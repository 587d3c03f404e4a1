/*
 * Same rows and taps as ProductListAdapter; the caller sets the picture size through imageParams,
 * and picks with a more url show the group link.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

/**
 * The picks' rows: the same rows as ProductListAdapter, each pick with its "more".
 */
public class ProductAdapter extends ProductListAdapter {
	public ProductAdapter(Context context, List<ProductItem> items, LinearLayout.LayoutParams imageParams) {
		super(context, items, imageParams);
	}
}

/*
 * Passing mode 0 to NineAdapter keeps every half's discount hidden; rows otherwise behave like
 * NineAdapter's, pairs included.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;

import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

/**
 * The match screens' rows: product rows, each opening its item in WebActivity.
 */
public class MatchAdapter extends NineAdapter {
	public MatchAdapter(Context context, List<ProductItem> items) {
		super(context, items, 0);
	}
}

/*
 * Grid cells behave exactly like CategoryAdapter rows: one line of text per Category, showing its
 * name.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;

import com.galvelor.nineexpress.model.Category;

import java.util.List;

/**
 * The sub-category grid's cells, one name each.
 */
public class CategoryGridAdapter extends CategoryAdapter {
	public CategoryGridAdapter(Context context, List<Category> items) {
		super(context, items);
	}
}

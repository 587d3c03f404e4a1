/*
 * Shows each Category's name as one line of text, reusing a recycled row when the list passes one
 * instead of inflating a new one.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelor.nineexpress.model.Category;

import java.util.List;

/**
 * Rows of names: keywords, history entries, suggestions.
 */
public class CategoryAdapter extends ItemsAdapter<Category> {

	public CategoryAdapter(Context context, List<Category> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because the platform layout's root is a TextView and recycled rows come
		// only from this method.
		TextView row = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		row.setText(items.get(position).getName());
		return row;
	}
}

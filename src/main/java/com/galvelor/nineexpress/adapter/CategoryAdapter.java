package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvelor.nineexpress.model.Category;

import java.util.List;

/**
 * Rows of names: keywords, history entries, suggestions.
 */
public class CategoryAdapter extends BaseAdapter {
	private final Context context;
	private final List<Category> items;

	public CategoryAdapter(Context context, List<Category> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		row.setText(items.get(position).getName());
		return row;
	}
}

/*
 * Base for the list adapters: keeps the context and the caller's list itself rather than a copy,
 * and answers count, item and id from that list.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The rows of a list of items: their count, the items and their ids.
 */
abstract class ItemsAdapter<T> extends BaseAdapter {
	final Context context;
	final List<T> items;

	ItemsAdapter(Context context, List<T> items) {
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
		// Ids are just positions, so they change when the list's order changes.
		return position;
	}
}

/*
 * Takes SpecialAdapter's filled row and then sets its picture to a square whose side depends on
 * layoutMode.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.model.SpecialItem;

import java.util.List;

/**
 * Group buys: the topics' rows, the picture large in layout mode 1; a tap opens the team's page.
 */
public class TeamAdapter extends SpecialAdapter {
	private final int layoutMode;

	public TeamAdapter(Context context, List<SpecialItem> items, int layoutMode) {
		super(context, items);
		this.layoutMode = layoutMode;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		View image = row.findViewById(R.id.iv);
		// Sizes are dp turned into pixels: at density 2.0, mode 1 gives 240 pixels and any other
		// mode 96.
		int size = (int) (context.getResources().getDisplayMetrics().density * (layoutMode == 1 ? 120 : 48));
		// Set on every call because recycled rows keep the layout params they were last given.
		image.getLayoutParams().width = size;
		image.getLayoutParams().height = size;
		return row;
	}
}

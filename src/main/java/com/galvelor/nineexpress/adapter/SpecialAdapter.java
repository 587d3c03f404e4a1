/*
 * Fills the tuijian_item layout with each SpecialItem's picture and title. A tap starts
 * WebActivity with flag 2002 and the topic's url and title, without the bean and share picture the
 * product adapters send. TeamAdapter builds on the row this getView returns.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.WebActivity;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.SpecialItem;

import java.util.List;

/**
 * Topics: picture and title; a tap opens the topic's page.
 */
public class SpecialAdapter extends ItemsAdapter<SpecialItem> {
	/**
	 * Each adapter has its own loader, but decoded pictures are shared through MemoryCache's
	 * static map.
	 */
	private final ImageHelper imageHelper;

	public SpecialAdapter(Context context, List<SpecialItem> items) {
		super(context, items);
		this.imageHelper = new ImageHelper(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.tuijian_item, parent, false);
		final SpecialItem item = items.get(position);
		// Pictures are requested at width 200, with the banner placeholder until they arrive.
		imageHelper.loadImage(item.getPicUrl(), context, (ImageView) row.findViewById(R.id.iv), 200, R.drawable.banner_unload);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		// Set on every call so a recycled row opens the topic it now shows.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("flag", 2002);
				intent.putExtra("url", item.getUrl());
				intent.putExtra("titleContent", item.getTitle());
				context.startActivity(intent);
			}
		});
		return row;
	}
}

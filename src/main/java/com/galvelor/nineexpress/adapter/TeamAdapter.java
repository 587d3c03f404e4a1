package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.WebActivity;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.SpecialItem;

import java.util.List;

/**
 * Group buys: picture and title, the picture large in layout mode 1; a tap opens the team's page.
 */
public class TeamAdapter extends BaseAdapter {
	private final Context context;
	private final List<SpecialItem> items;
	private final int layoutMode;
	private final ImageHelper imageHelper;

	public TeamAdapter(Context context, List<SpecialItem> items, int layoutMode) {
		this.context = context;
		this.items = items;
		this.layoutMode = layoutMode;
		this.imageHelper = new ImageHelper(context);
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
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.tuijian_item, parent, false);
		final SpecialItem item = items.get(position);
		ImageView image = (ImageView) row.findViewById(R.id.iv);
		int size = (int) (context.getResources().getDisplayMetrics().density * (layoutMode == 1 ? 120 : 48));
		image.getLayoutParams().width = size;
		image.getLayoutParams().height = size;
		imageHelper.loadImage(item.getPicUrl(), context, image, size, R.drawable.banner_unload);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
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

/*
 * Fills tuijian_item with each RecommendedApp's icon, name and description. A tap sends the app's
 * url as an ACTION_VIEW intent, so whichever app the system picks for that url opens it.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.RecommendedApp;

import java.util.List;

/**
 * Recommended apps: icon, name and description; a tap opens the app's download page.
 */
public class TuijianAdapter extends ItemsAdapter<RecommendedApp> {
	private final ImageHelper imageHelper;

	public TuijianAdapter(Context context, List<RecommendedApp> items) {
		super(context, items);
		this.imageHelper = new ImageHelper(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.tuijian_item, parent, false);
		final RecommendedApp app = items.get(position);
		// Icons are requested at width 100, with the app logo as placeholder instead of the banner
		// one.
		imageHelper.loadImage(app.getIconUrl(), context, (ImageView) row.findViewById(R.id.iv), 100, R.drawable.logo);
		((TextView) row.findViewById(R.id.title)).setText(app.getName());
		((TextView) row.findViewById(R.id.description)).setText(app.getDescription());
		// Set on every call so a recycled row opens the app it now shows.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())));
			}
		});
		return row;
	}
}

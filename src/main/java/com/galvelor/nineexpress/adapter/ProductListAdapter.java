/*
 * getView fills one row per ProductItem, sizing its picture with the shared imageParams and wiring
 * two taps. The product area opens WebActivity with the item. "More" is shown only when the item
 * has a more url, and it opens Zhidemai_jinxuanProductActivity with that url and the item's type.
 */
package com.galvelor.nineexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.WebActivity;
import com.galvelor.nineexpress.Zhidemai_jinxuanProductActivity;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

/**
 * One product a row with its picture at the given size; a tap opens it in WebActivity. A pick that
 * stands for a group also shows "more", which opens the group's list.
 */
public class ProductListAdapter extends ItemsAdapter<ProductItem> {
	/**
	 * One LayoutParams instance is set on every row's picture, and its width is also the width
	 * passed to the image loader.
	 */
	private final LinearLayout.LayoutParams imageParams;
	private final ImageHelper imageHelper;

	public ProductListAdapter(Context context, List<ProductItem> items, LinearLayout.LayoutParams imageParams) {
		super(context, items);
		this.imageParams = imageParams;
		this.imageHelper = new ImageHelper(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.product_item, parent, false);
		final ProductItem item = items.get(position);
		ImageView image = (ImageView) row.findViewById(R.id.iv);
		image.setLayoutParams(imageParams);
		imageHelper.loadImage(item.getPicUrl(), context, image, imageParams.width, R.drawable.banner_unload);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.price)).setText("¥" + item.getPrice());
		((TextView) row.findViewById(R.id.origin_price)).setText("¥" + item.getOriginPrice());
		TextView more = (TextView) row.findViewById(R.id.more);
		if (item.getMoreUrl() != null) {
			more.setVisibility(View.VISIBLE);
			// For a type T the label reads "T 更多>>".
			more.setText(item.getType() + " 更多>>");
			more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, Zhidemai_jinxuanProductActivity.class);
					intent.putExtra("more", item.getMoreUrl());
					intent.putExtra("type", item.getType());
					context.startActivity(intent);
				}
			});
		} else {
			// Hiding it here clears the link on a recycled row that last showed a pick with one.
			more.setVisibility(View.GONE);
		}
		// Set anew on every call so a recycled row opens the item it now shows.
		row.findViewById(R.id.product).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("flag", 2001);
				intent.putExtra("bean", item);
				// The url is passed as the item holds it; unlike NineAdapter, no id-based page is
				// built.
				intent.putExtra("url", item.getUrl());
				intent.putExtra("titleContent", item.getTitle());
				intent.putExtra("shareImg", item.getPicUrl());
				context.startActivity(intent);
			}
		});
		return row;
	}
}

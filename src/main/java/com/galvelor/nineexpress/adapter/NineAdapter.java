/*
 * getView reuses or inflates the two-half row layout and hands each visible half to bind, which
 * fills picture, title and prices and attaches the tap. The second half gets a ProductItem built
 * from the row item's second fields, so bind treats both halves alike.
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
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.model.ProductItem;

import java.util.List;

/**
 * Product rows: a row shows its item and, when it has one, its second item beside it. Mode 1 also
 * shows the discount. A tap on an item opens it in WebActivity.
 */
public class NineAdapter extends ItemsAdapter<ProductItem> {
	/**
	 * 1 shows the discount on each half; any other value hides it.
	 */
	private final int mode;
	private final ImageHelper imageHelper;

	public NineAdapter(Context context, List<ProductItem> items, int mode) {
		super(context, items);
		this.mode = mode;
		this.imageHelper = new ImageHelper(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.nine_item, parent, false);
		ProductItem item = items.get(position);
		bind(row.findViewById(R.id.item1), item);
		View second = row.findViewById(R.id.item2);
		if (item.isHasSecond()) {
			second.setVisibility(View.VISIBLE);
			// This item carries no url, shop or sales, so its tap always opens the page built from
			// its id.
			bind(second, new ProductItem(item.getSecondNumIid(), item.getSecondTitle(), item.getSecondPicUrl(),
					item.getSecondNowPrice(), item.getSecondOriginPrice(), item.getSecondDiscount(),
					null, null, null));
		} else {
			// Hiding it also clears a recycled row that last showed a second item.
			second.setVisibility(View.GONE);
		}
		return row;
	}

	private void bind(View half, final ProductItem item) {
		// Pictures are requested at width 300, with the banner placeholder until they arrive.
		imageHelper.loadImage(item.getPicUrl(), context, (ImageView) half.findViewById(R.id.iv), 300,
				R.drawable.banner_unload);
		((TextView) half.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) half.findViewById(R.id.price)).setText("¥" + item.getPrice());
		((TextView) half.findViewById(R.id.origin_price)).setText("¥" + item.getOriginPrice());
		TextView discount = (TextView) half.findViewById(R.id.discount);
		// A discount of "8.5" reads "8.5折"; the text is set even when the view is hidden.
		discount.setText(item.getDiscount() + "折");
		discount.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
		// Replaced on every bind, since a recycled half must open its current item, not the one it
		// first showed.
		half.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("flag", 2001);
				intent.putExtra("bean", item);
				// A favourite keeps no address: its page is the product page for its id.
				intent.putExtra("url", item.getUrl() != null ? item.getUrl() : ApiUrls.itemUrl + item.getId());
				intent.putExtra("titleContent", item.getTitle());
				intent.putExtra("shareImg", item.getPicUrl());
				context.startActivity(intent);
			}
		});
	}
}

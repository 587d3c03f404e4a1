/*
 * Toggles the product shown in WebActivity in favoriteStore, keyed by goodsBean's id. It keeps the
 * collect icon and the collected flag in line with the store.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.Toast;

/**
 * Adds the product to the favourites, or removes it when it is there already.
 */
class WebCollectClickListener implements View.OnClickListener {
	final WebActivity activity;

	WebCollectClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.collected) {
			// Only the id is needed to remove the entry.
			activity.favoriteStore.deleteItem(activity.goodsBean.getId());
			activity.collectButton.setImageResource(R.drawable.web_collect_selector);
			// collected is flipped only after the store call, so a call that throws leaves the
			// flag and the icon unchanged.
			activity.collected = false;
			Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
		} else {
			activity.favoriteStore.insertItem(activity.goodsBean.getId(), activity.goodsBean.getTitle(),
					activity.goodsBean.getPicUrl(), activity.goodsBean.getPrice(),
					activity.goodsBean.getOriginPrice(), activity.goodsBean.getDiscount());
			activity.collectButton.setImageResource(R.drawable.web_collected_selector);
			activity.collected = true;
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
		}
	}
}

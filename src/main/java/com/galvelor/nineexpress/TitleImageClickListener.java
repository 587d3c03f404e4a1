/*
 * Uses scrollTo(0, 0) on WebActivity's web view, which resets any horizontal scroll as well as the
 * vertical one.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * The shop badge in the title scrolls the page back to its top.
 */
class TitleImageClickListener implements View.OnClickListener {
	final WebActivity activity;

	TitleImageClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.scrollTo(0, 0);
	}
}

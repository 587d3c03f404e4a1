/*
 * Opens WebActivity on the campaign page, passing the flag value 2004, ApiUrls.huodongPageUrl and
 * a title as the extras "flag", "url" and "titleContent".
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.config.ApiUrls;

/**
 * Opens the banner's campaign page.
 */
class FirstBannerClickListener implements View.OnClickListener {
	final CategoryActivity activity;

	FirstBannerClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("flag", 2004);
		intent.putExtra("url", ApiUrls.huodongPageUrl);
		intent.putExtra("titleContent", "活动专场");
		activity.startActivity(intent);
	}
}

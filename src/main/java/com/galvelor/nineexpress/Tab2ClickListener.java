/*
 * Starts sharing through WebActivity.shareToQQ, then calls f.b with the activity, the "share"
 * label and the page's statsName.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * Shares the product to QQ and QZone.
 */
class Tab2ClickListener implements View.OnClickListener {
	final WebActivity activity;

	Tab2ClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareToQQ();
		com.umeng.a.f.b(activity, "share", activity.statsName);
	}
}

/*
 * Moves WebActivity's page back one history step; with no history, WebView's goBack does nothing.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * Back one page.
 */
class Tab0ClickListener implements View.OnClickListener {
	final WebActivity activity;

	Tab0ClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.goBack();
	}
}

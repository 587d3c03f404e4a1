/*
 * Loads ApiUrls.afterSalesUrl into WebActivity's existing WebView, replacing the page it shows
 * rather than opening a new screen.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.galvelor.nineexpress.config.ApiUrls;

/**
 * Customer service: opens the after-sales page.
 */
class KefuClickListener implements View.OnClickListener {
	final WebActivity activity;

	KefuClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.loadUrl(ApiUrls.afterSalesUrl);
	}
}

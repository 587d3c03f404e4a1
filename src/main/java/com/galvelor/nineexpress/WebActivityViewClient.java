/*
 * Drives WebActivity's loading and its pop layer. http and https links load normally; any other
 * scheme is stopped and explained in the pop layer, which PopLayoutClickListener hides again.
 */
package com.galvelor.nineexpress;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress while a page loads, runs the clean-up script after it, and keeps links that need
 * another app in the pop layer instead of loading them.
 */
class WebActivityViewClient extends WebViewClient {
	final WebActivity activity;

	WebActivityViewClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return false;
		}
		// popContent keeps the message in the activity as well as in the text view.
		activity.popContent = "该链接需在淘宝客户端打开";
		activity.popText.setText(activity.popContent);
		activity.popLayout.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
		// This also ends pull-to-refresh, so a reload started by a swipe stops its indicator.
		activity.swipeRefresh.setRefreshing(false);
		// The script runs after every finished load, reloads and redirects included.
		view.loadUrl("javascript:" + activity.jsScript);
	}
}

/*
 * Loads every link inside the same web view and shows UmengWebActivity's progress bar from the
 * start of a page load until it finishes.
 */
package com.galvelor.nineexpress;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in the page and shows progress while one loads.
 */
class UmengWebViewClient extends WebViewClient {
	final UmengWebActivity activity;

	UmengWebViewClient(UmengWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loadUrl keeps the navigation in this view; unlike
		// WebActivityViewClient, no scheme is filtered out.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The bar is hidden on every finished load, redirects included.
		activity.progressBar.setVisibility(View.GONE);
	}
}

/*
 * Moves WebActivity's page forward one history step; with nothing ahead, goForward does nothing.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * Forward one page.
 */
class Tab1ClickListener implements View.OnClickListener {
	final WebActivity activity;

	Tab1ClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.goForward();
	}
}

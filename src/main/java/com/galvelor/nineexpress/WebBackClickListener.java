/*
 * The back button walks WebActivity's page history first and closes the screen only once canGoBack
 * returns false.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * Goes back in the page history, or closes the page when there is none.
 */
class WebBackClickListener implements View.OnClickListener {
	final WebActivity activity;

	WebBackClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}

/*
 * Reloads the current WebActivity page; WebActivityViewClient then shows progress and runs its
 * script again when loading ends.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * Reloads the page.
 */
class Tab4ClickListener implements View.OnClickListener {
	final WebActivity activity;

	Tab4ClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}

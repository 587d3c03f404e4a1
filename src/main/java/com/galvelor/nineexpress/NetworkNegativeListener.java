/*
 * Handles the dialog's negative button for WelcomeActivity.
 */
package com.galvelor.nineexpress;

import android.content.DialogInterface;

import com.galvelor.nineexpress.config.AppState;

/**
 * "取消": goes on to the main screen offline, so the data comes from the cache.
 */
class NetworkNegativeListener implements DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	NetworkNegativeListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is cleared before navigateToMain, so it already reads false by the time
		// navigateToMain runs.
		AppState.setFlag(false);
		activity.navigateToMain();
	}
}

/*
 * Opens TabbarActivity, then finishes WelcomeActivity, so pressing back on the main screen does
 * not return to the splash.
 */
package com.galvelor.nineexpress;

import android.content.Intent;

/**
 * The splash is over: the main screen replaces it.
 */
class SplashRunnable implements Runnable {
	final WelcomeActivity activity;

	SplashRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, TabbarActivity.class));
		activity.finish();
	}
}

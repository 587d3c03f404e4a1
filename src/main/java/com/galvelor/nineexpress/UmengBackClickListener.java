/*
 * Starts WelcomeActivity from the application context and finishes UmengWebActivity, so the app
 * goes back through the splash instead of just closing.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

/**
 * Back from a pushed page returns to the start, as the back key does.
 */
class UmengBackClickListener implements View.OnClickListener {
	final UmengWebActivity activity;

	UmengBackClickListener(UmengWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// SplashRunnable is what later moves WelcomeActivity on to TabbarActivity.
		activity.startActivity(new Intent(activity.getApplicationContext(), WelcomeActivity.class));
		activity.finish();
	}
}

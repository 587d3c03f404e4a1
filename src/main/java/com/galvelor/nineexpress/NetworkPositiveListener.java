/*
 * Handles the dialog's positive button by starting the system wireless settings screen through
 * Settings.ACTION_WIRELESS_SETTINGS. WelcomeActivity is not finished, so it is still there when
 * the user comes back.
 */
package com.galvelor.nineexpress;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "确定": opens the system's network settings.
 */
class NetworkPositiveListener implements DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	NetworkPositiveListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}

/*
 * Reads the token through a new PreferenceStore on every call, so the answer follows whatever is
 * stored at that moment.
 */
package com.galvelor.nineexpress.service;

import android.content.Context;

import com.galvelor.nineexpress.settings.PreferenceStore;

/**
 * A user is logged in once an access token is saved.
 */
public class LoginChecker {

	public boolean isLoggedIn(Context context) {
		return new PreferenceStore().getAccessToken(context) != null;
	}
}

/*
 * Wraps two SharedPreferences files: "huodong" for a single flag key, and "user_info" for an
 * access token and a list style. Each write uses commit, which saves synchronously and returns
 * whether the save succeeded.
 */
package com.galvelor.nineexpress.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User preference store.
 */
public class PreferenceStore {
	public static final String USER_INFO_PREFS = "user_info";
	public static final String ACTIVITY_PREFS = "huodong";

	/**
	 * Returns true only when the stored value is exactly "1". A missing key reads as "-1" and so
	 * gives false.
	 */
	public Boolean isFlagSet(String lastFlag, Context context) {
		SharedPreferences common = context.getSharedPreferences(ACTIVITY_PREFS,
				Context.MODE_PRIVATE);
		if ("1".equals(common.getString(lastFlag, "-1"))) {
			return true;
		} else {
			return false;
		}
	}

	public Boolean setFlag(String lastFlag, Context context) {
		SharedPreferences common = context.getSharedPreferences(ACTIVITY_PREFS,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = common.edit();
		// clear removes every key in the "huodong" file before writing, so only the most recently
		// set flag reads as set. Setting flag A and then flag B makes A read false.
		editor.clear();
		editor.putString(lastFlag, "1");
		return editor.commit();
	}

	/**
	 * The token is saved under the fixed key "rp_access_token" in the "user_info" file, next to
	 * list_style. Saving it does not touch list_style.
	 */
	public Boolean saveAccessToken(String accessToken, Context context) {
		SharedPreferences.Editor prefEditor = context.getSharedPreferences(USER_INFO_PREFS,
				Context.MODE_PRIVATE).edit();
		prefEditor.putString("rp_access_token", accessToken);
		return prefEditor.commit();
	}

	/**
	 * Returns null if no token has been saved.
	 */
	public String getAccessToken(Context context) {
		return context.getSharedPreferences(USER_INFO_PREFS,
				Context.MODE_PRIVATE).getString("rp_access_token", null);
	}

	public Boolean saveListStyle(int listStyle, Context context) {
		SharedPreferences.Editor prefEditor = context.getSharedPreferences(USER_INFO_PREFS,
				Context.MODE_PRIVATE).edit();
		prefEditor.putInt("list_style", listStyle);
		return prefEditor.commit();
	}

	/**
	 * Returns 0 until saveListStyle has stored a value.
	 */
	public int getListStyle(Context context) {
		return context.getSharedPreferences(USER_INFO_PREFS,
				Context.MODE_PRIVATE).getInt("list_style", 0);
	}
}

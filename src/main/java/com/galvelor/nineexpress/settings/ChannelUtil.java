/*
 * Returns the meta-data value as text, or an empty string when the key is absent, the meta-data is
 * missing or the package lookup fails.
 */
package com.galvelor.nineexpress.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, read from the manifest's meta-data "app_channel".
 */
public class ChannelUtil {

	public static String getChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get("app_channel") != null) {
				// String.valueOf also turns a number-typed meta-data value into text.
				return String.valueOf(info.metaData.get("app_channel"));
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}
}

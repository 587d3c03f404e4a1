/*
 * Checks the active network through ConnectivityManager, and can warn the user with a long toast
 * when none is connected.
 */
package com.galvelor.nineexpress.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Tells whether the device is online.
 */
public class NetworkUtil {

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the manager gives null, which counts as offline.
		return info != null && info.isConnected();
	}

	/**
	 * Tells the user when the network is off.
	 */
	public static void checkNetwork(Context context) {
		if (!isNetworkConnected(context)) {
			Toast.makeText(context, "网络未打开！请检查网络连接...", Toast.LENGTH_LONG).show();
		}
	}
}

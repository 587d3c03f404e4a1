// Stand-in for Baidu's statistics SDK: no statistics service is rebuilt; the calls do nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setAppChannel(Context context, String channel, boolean save) {
	}

	public static void setOn(Context context, int flags) {
	}

	public static void setDebugOn(boolean debug) {
	}
}

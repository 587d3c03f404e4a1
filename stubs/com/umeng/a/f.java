// Stand-in for the Umeng analytics SDK: records the page, session and event calls in memory;
// online parameters answer only from the map a test fills itself.
package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f {
	public static final List<String> calls = new ArrayList<String>();
	public static final Map<String, String> onlineParams = new HashMap<String, String>();

	public static void a(String page) {
		calls.add("pageStart:" + page);
	}

	public static void b(String page) {
		calls.add("pageEnd:" + page);
	}

	public static void a(Context context) {
		calls.add("pause");
	}

	public static void b(Context context) {
		calls.add("resume");
	}

	public static void b(Context context, String event) {
		calls.add("event:" + event);
	}

	public static void b(Context context, String event, String label) {
		calls.add("event:" + event + ":" + label);
	}

	/** Refreshes the online parameters: the stand-in has no server, so nothing changes. */
	public static void d(Context context) {
	}

	public static void d(boolean catchUncaughtExceptions) {
	}

	/** Ends the session before the app exits. */
	public static void e(Context context) {
		calls.add("kill");
	}

	public static String e(Context context, String key) {
		return onlineParams.get(key);
	}
}

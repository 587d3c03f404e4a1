// Stand-in for the JPush SDK: no push service is rebuilt; it keeps the tags it was given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
	public static final Set<String> tags = new HashSet<String>();

	public static void init(Context context) {
	}

	public static void setTags(Context context, Set<String> newTags) {
		tags.clear();
		tags.addAll(newTags);
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

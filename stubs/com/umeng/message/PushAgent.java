// Stand-in for the Umeng push SDK: no push service is rebuilt; the calls do nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private static final PushAgent instance = new PushAgent();

	public static PushAgent getInstance(Context context) {
		return instance;
	}

	public void enable() {
	}

	public void onAppStart() {
	}
}

// Stand-in for the Umeng feedback SDK: no feedback service is rebuilt; opening it does nothing.
package com.umeng.fb;

import android.content.Context;

public class l {
	public l(Context context) {
	}

	/** Opens the feedback conversation. */
	public void f() {
	}

	/** Syncs replies in the background. */
	public void c() {
	}
}

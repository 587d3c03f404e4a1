// Stand-in for the Umeng update SDK: no update server; the check finds nothing.
package com.umeng.update;

import android.content.Context;

public class c {
	public static void c(Context context) {
	}
}

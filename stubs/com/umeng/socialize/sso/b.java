// Stand-in for the Umeng share SDK's QZone sign-in handler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class b extends i {
	static final int QZONE_REQUEST_CODE = 5657;

	/**
	 * Arguments are dropped here, unlike the SDK's QZone handler, which keeps them for sign-in.
	 */
	public b(Activity activity, String appId, String appKey) {
		super(QZONE_REQUEST_CODE);
	}
}

// Stand-in for the Umeng share SDK's QQ sign-in handler: registering adds it to the known handlers.
package com.umeng.socialize.sso;

import android.app.Activity;

public class i extends s {
	static final int QQ_REQUEST_CODE = 5658;

	/**
	 * Arguments are dropped here, unlike the SDK's QQ handler, which uses them for sign-in.
	 */
	public i(Activity activity, String appId, String appKey) {
		this(QQ_REQUEST_CODE);
	}

	i(int requestCode) {
		super(requestCode);
	}

	/** Registers this handler. */
	public void i() {
		SsoHandlers.registered.put(requestCode, this);
	}
}

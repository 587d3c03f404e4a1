// Stand-in for the Umeng share SDK's sign-in handler: no sign-in service is rebuilt.
package com.umeng.socialize.sso;

import android.content.Intent;

public class s {
	final int requestCode;

	s(int requestCode) {
		this.requestCode = requestCode;
	}

	/** Hands a sign-in result back to the handler; the stand-in signs nobody in. */
	public void a(int requestCode, int resultCode, Intent data) {
	}
}

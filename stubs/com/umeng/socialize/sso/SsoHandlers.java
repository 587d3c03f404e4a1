// Stand-in for the Umeng share SDK's handler registry: finds a registered handler by request code.
package com.umeng.socialize.sso;

import java.util.HashMap;
import java.util.Map;

public class SsoHandlers {
	static final Map<Integer, s> registered = new HashMap<Integer, s>();

	public s a(int requestCode) {
		return registered.get(requestCode);
	}
}

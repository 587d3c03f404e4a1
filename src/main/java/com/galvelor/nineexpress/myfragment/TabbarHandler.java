/*
 * Shows the dianle button only when LoginCheckTask reported a login: on 1002 loggedIn decides
 * whether it is visible or hidden, and on 1001, a failed check, it is always hidden.
 */
package com.galvelor.nineexpress.myfragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TabbarHandler extends Handler{

	final TabbarRightFragment fragment;

	TabbarHandler(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			fragment.dianleButton.setVisibility(View.GONE);
			break;
		case 1002:
			if (fragment.loggedIn) {
				fragment.dianleButton.setVisibility(View.VISIBLE);
			}
			else {fragment.dianleButton.setVisibility(View.GONE);}
			break;
		default:
			break;
		}
	}
}

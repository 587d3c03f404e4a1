/*
 * Calls selectTab(0) on click, the same action that NineSwitchToTab0BListener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineSwitchToTab0Listener implements View.OnClickListener {
	
	NineSwitchToTab0Listener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(0);
	}

	final NineActivity activity;
}

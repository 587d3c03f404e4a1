/*
 * Calls selectTab(2) on click, the same action that NineSwitchToTab2BListener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineSwitchToTab2Listener implements View.OnClickListener {
	
	NineSwitchToTab2Listener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(2);
	}

	final NineActivity activity;
}

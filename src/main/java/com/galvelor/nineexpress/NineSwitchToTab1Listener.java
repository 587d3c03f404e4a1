/*
 * Calls selectTab(1) on click, the same action that NineSwitchToTab1BListener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineSwitchToTab1Listener implements View.OnClickListener {

	NineSwitchToTab1Listener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.selectTab(1);
	}

	final NineActivity activity;
}

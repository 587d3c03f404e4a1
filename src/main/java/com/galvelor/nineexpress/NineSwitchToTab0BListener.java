/*
 * Calls selectTab(0) on click, the same action that NineSwitchToTab0Listener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineSwitchToTab0BListener implements View.OnClickListener {
	
    NineSwitchToTab0BListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(0);
	}
	
    final NineActivity activity;
}

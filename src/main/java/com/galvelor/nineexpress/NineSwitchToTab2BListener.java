/*
 * Calls selectTab(2) on click, the same action that NineSwitchToTab2Listener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineSwitchToTab2BListener implements View.OnClickListener {
	
    NineSwitchToTab2BListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectTab(2);
	}
	
    final NineActivity activity;
}

/*
 * Toggles the sliding menu and selects the "me" tab in both the tab bar radio group and the tab
 * host, so the two stay in step.
 */
package com.galvelor.nineexpress.myfragment;

import android.view.View;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.config.AppState;

class MeClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	MeClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

			AppState.getSlidingMenu().toggle();
			AppState.getTabRadioGroup().check(R.id.radio_me);
			AppState.getTabHost().setCurrentTabByTag("me");
		
	}
}

/*
 * Returns to the "nine" tab by checking its radio button and selecting the tab by tag. It relies
 * on TabbarActivity having stored both in AppState.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.galvelor.nineexpress.config.AppState;

/**
 * Back to the home tab, as the back key does here.
 */
class ZhidemaiBackClickListener implements View.OnClickListener {
	final ZhidemaiActivity activity;

	ZhidemaiBackClickListener(ZhidemaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppState.getTabRadioGroup().check(R.id.radio_nine);
		AppState.getTabHost().setCurrentTabByTag("nine");
	}
}

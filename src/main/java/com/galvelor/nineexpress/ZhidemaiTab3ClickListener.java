/*
 * Switches ZhidemaiActivity's pager to its third page, index 2, when the third tab is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ZhidemaiTab3ClickListener implements View.OnClickListener {
	final ZhidemaiActivity activity;

	ZhidemaiTab3ClickListener(ZhidemaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(2);
	}
}

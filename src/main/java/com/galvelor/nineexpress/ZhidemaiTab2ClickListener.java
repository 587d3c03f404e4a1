/*
 * Switches ZhidemaiActivity's pager to its second page, index 1, when the second tab is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ZhidemaiTab2ClickListener implements View.OnClickListener {
	final ZhidemaiActivity activity;

	ZhidemaiTab2ClickListener(ZhidemaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(1);
	}
}

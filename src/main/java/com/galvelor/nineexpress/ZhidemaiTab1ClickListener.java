/*
 * Switches ZhidemaiActivity's pager to its first page, index 0, when the first tab is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ZhidemaiTab1ClickListener implements View.OnClickListener {
	final ZhidemaiActivity activity;

	ZhidemaiTab1ClickListener(ZhidemaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(0);
	}
}

/*
 * Keeps ShoppingActivity's tab colours in step with the pager by selecting the tab whose index
 * equals the page now shown.
 */
package com.galvelor.nineexpress;

import android.support.v4.view.ViewPager;

/**
 * A swipe selects the page's tab, keeping both indexes equal.
 */
class ShoppingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final ShoppingActivity activity;

	ShoppingPageChangeListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectTab(position);
	}
}

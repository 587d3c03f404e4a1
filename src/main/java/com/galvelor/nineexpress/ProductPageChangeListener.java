/*
 * Keeps ShoppingProductActivity's title and current index in step with the pager whenever the user
 * swipes to another sub-category page.
 */
package com.galvelor.nineexpress;

import android.support.v4.view.ViewPager;

/**
 * A swipe shows the page's sub-category: its index and its name.
 */
class ProductPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final ShoppingProductActivity activity;

	ProductPageChangeListener(ShoppingProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.showFullProduct(position);
	}
}

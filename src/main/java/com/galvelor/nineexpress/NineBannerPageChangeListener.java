package com.galvelor.nineexpress;

import android.support.v4.view.ViewPager;

class NineBannerPageChangeListener implements ViewPager.OnPageChangeListener {
	
	/**
	 * With at most 8 banners, the pink dot moves from the old page to the new one. Dots are
	 * indexed from the end.
	 */
	public void onPageSelected(int arg0) {
		activity.bannerIndex = arg0;
		if (activity.categoryId<9){
		   activity.dotImages[activity.categoryId-1-activity.pageIndex].setBackgroundResource(R.drawable.lunbo_dot_white);
		   activity.pageIndex=arg0;
		   activity.dotImages[activity.categoryId-1-arg0].setBackgroundResource(R.drawable.lunbo_dot_pink);
			}
	}

	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public void onPageScrollStateChanged(int arg0) {
	}

	NineBannerPageChangeListener(NineActivity activity) {
		this.activity = activity;
	}

	final NineActivity activity;
}

/*
 * Tracks the selected banner in bannerIndex and, when there are eight or fewer banners, moves the
 * pink dot to the new page.
 */
package com.galvelor.nineexpress;

import android.support.v4.view.ViewPager;

class NineBannerPageChangeListener implements ViewPager.OnPageChangeListener {
	
	public void onPageSelected(int position) {
		activity.bannerIndex = position;
		if (activity.bannerCount<9){
		   // pageIndex still names the old page at this point. With 5 banners, moving from page 1
		   // to page 2 whitens dotImages[3], then pinks dotImages[2].
		   activity.dotImages[activity.bannerCount-1-activity.pageIndex].setBackgroundResource(R.drawable.lunbo_dot_white);
		   activity.pageIndex=position;
		   activity.dotImages[activity.bannerCount-1-position].setBackgroundResource(R.drawable.lunbo_dot_pink);
			}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}

	NineBannerPageChangeListener(NineActivity activity) {
		this.activity = activity;
	}

	final NineActivity activity;
}

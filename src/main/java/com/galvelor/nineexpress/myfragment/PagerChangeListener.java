/*
 * Keeps NineFragment.bannerIndex equal to the page the banner pager shows, so banner clicks and
 * message 1006 use the visible page; scroll callbacks are ignored.
 */
package com.galvelor.nineexpress.myfragment;

import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener{
	final NineFragment fragment;

	PagerChangeListener(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		fragment.bannerIndex=position;
	}
}

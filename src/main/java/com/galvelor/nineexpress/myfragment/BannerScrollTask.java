/*
 * Runs on NineFragment's scheduler thread, so it touches no views. It only changes bannerIndex and
 * leaves the page switch to the handler.
 */
package com.galvelor.nineexpress.myfragment;

import com.galvelor.nineexpress.model.BannerItem;

import java.util.List;

/**
 * Moves the banner on by one, wrapping around, through message 1006.
 */
class BannerScrollTask implements Runnable {
	final NineFragment fragment;

	BannerScrollTask(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		List<BannerItem> banners = fragment.bannerItems;
		// banners may not be loaded yet
		if (banners == null || banners.isEmpty()) {
			return;
		}
		// Wraps at the end: with 3 banners, index 2 becomes (2 + 1) % 3 = 0.
		fragment.bannerIndex = (fragment.bannerIndex + 1) % banners.size();
		fragment.handler.sendMessage(fragment.handler.obtainMessage(1006));
	}
}

/*
 * Fetches the banner list from bannerUrl through itemCache into banners, then posts 1005 so
 * NineActivityHandler builds the dots and pages. Any exception posts 1001 instead.
 */
package com.galvelor.nineexpress;

class NineAdLoadTask implements Runnable {

	NineAdLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.banners = activity.itemCache.fetchBanners(activity.getApplicationContext(),
					activity.bannerUrl);
			activity.uiHandler.sendMessage(activity.uiHandler
					.obtainMessage(1005));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final NineActivity activity;
}

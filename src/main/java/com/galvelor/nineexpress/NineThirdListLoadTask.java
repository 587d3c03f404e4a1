/*
 * Fetches the third product list (argument 3) from requestUrl into thirdList and posts 103 so
 * NineActivityHandler shows it. Any exception posts 1001.
 */
package com.galvelor.nineexpress;

class NineThirdListLoadTask implements Runnable {
	
	NineThirdListLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			activity.thirdList = activity.itemCache.fetchProducts(activity.requestUrl, activity, 3);
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(103));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final NineActivity activity;
}

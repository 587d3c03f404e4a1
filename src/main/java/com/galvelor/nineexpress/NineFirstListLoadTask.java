/*
 * Fetches the first product list (argument 1) from requestUrl into firstList and posts 101 so
 * NineActivityHandler shows it. Any exception posts 1001.
 */
package com.galvelor.nineexpress;

class NineFirstListLoadTask implements Runnable {
	
	NineFirstListLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			activity.firstList = activity.itemCache.fetchProducts(activity.requestUrl, activity, 1);
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(101));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final NineActivity activity;
}

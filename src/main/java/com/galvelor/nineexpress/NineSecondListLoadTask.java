/*
 * Fetches the second product list (argument 2) from requestUrl into secondList and posts 102 so
 * NineActivityHandler shows it. Any exception posts 1001.
 */
package com.galvelor.nineexpress;

class NineSecondListLoadTask implements Runnable {
	
	NineSecondListLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			activity.secondList = activity.itemCache.fetchProducts(activity.requestUrl, activity, 2);
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(102));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final NineActivity activity;
}

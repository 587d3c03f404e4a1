/*
 * Runnable that refreshes the app config read by NineActivityHandler's 1007 case, which copies its
 * url, title and tag into AppState or shows a toast when it is null.
 */
package com.galvelor.nineexpress;

class NineDataLoadTask implements Runnable {
	
	NineDataLoadTask(NineActivity activity) {
		this.activity = activity;
	}

	/**
	 * Fetches the config into appConfig, then posts 1007. Any exception posts 1001 instead.
	 */
	@Override
	public void run() {
		try {
			activity.appConfig = activity.itemCache.fetchConfig(activity,
					activity.apiUrl);
			activity.uiHandler
					.sendMessage(activity.uiHandler.obtainMessage(1007));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final NineActivity activity;

}

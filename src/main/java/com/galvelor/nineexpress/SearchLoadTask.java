/*
 * Loads the hot-keyword lists into hotKeywords through itemCache and posts 1103 so
 * SearchActivityHandler fills both lists. Any exception posts 1001.
 */
package com.galvelor.nineexpress;

class SearchLoadTask implements Runnable {
	
	SearchLoadTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.hotKeywords = activity.itemCache.fetchCategoryLists(activity);
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1103));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
		}
	}
	
	final SearchActivity activity;

}

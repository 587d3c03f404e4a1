/*
 * Fetches search results from searchUrl through helper and stores them on the activity, then posts
 * message 1003, or 1001 if anything throws. It reaches the activity through the scroll listener
 * that owns it.
 */
package com.galvelor.nineexpress;

class NewSearchFetchTask implements Runnable {
	
	NewSearchFetchTask(NewSearchActivity.ResultScrollListener scrollListener) {
		owner = scrollListener;
	}

	@Override
	public void run() {
		try {
			owner.activity.searchResult = owner.activity.helper.fetchResult(owner.activity.searchUrl, owner.activity);
			owner.activity.handler.sendMessage(owner.activity.handler.obtainMessage(1003));
		} catch (Exception e) {
			owner.activity.handler.sendMessage(owner.activity.handler.obtainMessage(1001));
		}
	}
	
	final NewSearchActivity.ResultScrollListener owner;

}

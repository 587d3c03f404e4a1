/*
 * Fetches suggestions for a query fixed at construction, stores them in suggestions and posts 1101
 * so SearchActivityHandler shows them. Failures post 1001.
 */
package com.galvelor.nineexpress;

class SearchQueryTask implements Runnable {
	
	SearchQueryTask(SearchActivity activity, String key) {
		this.activity = activity;
		this.query = key;
	}

	@Override
	public void run() {
		try {
			activity.suggestions = activity.itemCache.fetchSuggestions(activity, 
					query);
			activity.uiHandler.sendMessage(activity.uiHandler
					.obtainMessage(1101));
		} catch (Exception e) {
			activity.uiHandler
					.sendMessage(activity.uiHandler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
	
	final SearchActivity activity;
	private final String query;
}

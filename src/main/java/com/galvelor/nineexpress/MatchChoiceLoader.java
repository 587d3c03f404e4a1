/*
 * Loads the choice list off the main thread and reports the outcome to the activity's handler as
 * message 1007 or 1001.
 */
package com.galvelor.nineexpress;

/**
 * 用于异步加载数据列表信息
 */
class MatchChoiceLoader implements Runnable {
	final Match_ChoiceActivity activity;

	MatchChoiceLoader(Match_ChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Passes the activity itself as the context, along with its current url.
			activity.choiceList = activity.dataSource.loadProducts(
					activity, activity.url);
			activity.handler.sendMessage(activity.handler
					.obtainMessage(1007));
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendMessage(activity.handler
					.obtainMessage(1001));
		}
	}

}

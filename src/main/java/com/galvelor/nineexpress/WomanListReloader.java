/*
 * Repeats the item list load for the activity's current url on a worker thread, replacing itemList
 * with the fresh result and posting 1007, or 1001 on failure.
 */
package com.galvelor.nineexpress;

/**
 * 用于异步加载数据列表信息
 */
class WomanListReloader implements Runnable {
	final Match_WomanActivity activity;
	WomanListReloader(Match_WomanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		try {
			activity.itemList = activity.dataSource
					.loadProducts(activity.getApplicationContext(),
							activity.url);
			activity.handler.sendMessage(activity.handler
					.obtainMessage(1007));
		} catch (Exception e) {
			// Any exception from the load ends here, so the handler still receives 1001.
			e.printStackTrace();
			activity.handler.sendMessage(activity.handler
					.obtainMessage(1001));
		}
	}
}

/*
 * Fetches a first page of products from activity.productUrl and reports through the activity's
 * handler: 1002 on success, or 1001 on any exception, including a failed fetch.
 */
package com.galvelor.nineexpress;

class CatProductFirstLoadRunnable implements Runnable {
	final Category_Cat_productActivity activity;

	CatProductFirstLoadRunnable(Category_Cat_productActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// products must be assigned before the message is sent, since CatProductHandler reads
			// it when handling 1002.
			activity.products = activity.dataSource.loadProducts(activity, activity.productUrl);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

/*
 * Fetches CategoryActivity's products from its productUrl, stores them in activity.products and
 * posts 1002 for CategoryHandler, or 1001 if anything throws.
 */
package com.galvelor.nineexpress;

class CategoryLoadRunnable implements Runnable {
	final CategoryActivity activity;

	CategoryLoadRunnable(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.products = activity.dataSource.loadProducts(activity, activity.productUrl);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

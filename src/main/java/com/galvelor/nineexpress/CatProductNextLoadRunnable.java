/*
 * Fetches the following page from activity.productUrl and posts 1003 so that CatProductHandler
 * appends it, or 1001 on any exception. The fetched page replaces products, which the handler then
 * adds to allProducts.
 */
package com.galvelor.nineexpress;

class CatProductNextLoadRunnable implements Runnable {
	final Category_Cat_productActivity activity;

	CatProductNextLoadRunnable(Category_Cat_productActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.products = activity.dataSource.loadProducts(activity, activity.productUrl);
			activity.handler.sendMessage(activity.handler.obtainMessage(1003));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

/*
 * Fetches the products at activity.moreUrl through the activity's cache into productList and posts
 * 1002, or 1001 on any exception.
 */
package com.galvelor.nineexpress;

class JinxuanProductLoader implements Runnable {
	final Zhidemai_jinxuanProductActivity activity;

	JinxuanProductLoader(Zhidemai_jinxuanProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.productList = activity.cache.loadProducts(activity, activity.moreUrl);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

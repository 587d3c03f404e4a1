/*
 * Loads the products at ApiUrls.zuimeiJingxuanUrl through the activity's cache into productList
 * and posts 1002 for JinxuanHandler, or 1001 on any exception.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.config.ApiUrls;

class JinxuanLoader implements Runnable {
	final Zhidemai_JinxuanActivity activity;

	JinxuanLoader(Zhidemai_JinxuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.productList = activity.cache.loadProducts(activity, ApiUrls.zuimeiJingxuanUrl);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

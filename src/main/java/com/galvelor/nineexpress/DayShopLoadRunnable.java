/*
 * Runs on the thread that Day_shopActivity starts. It loads the day-shop items into activity.items
 * and posts 1002, or 1001 on any exception.
 */
package com.galvelor.nineexpress;

class DayShopLoadRunnable implements Runnable {
	final Day_shopActivity activity;

	DayShopLoadRunnable(Day_shopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.items = activity.dataSource.loadDayShopItems(activity);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

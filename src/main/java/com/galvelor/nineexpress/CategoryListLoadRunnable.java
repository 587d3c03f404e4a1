/*
 * Loads the sub-categories of activity.catId from activity.categoryUrl into activity.categories,
 * then posts 1003 for the grid, or 1001 on any exception.
 */
package com.galvelor.nineexpress;

class CategoryListLoadRunnable implements Runnable {
	final CategoryCatActivity activity;

	CategoryListLoadRunnable(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.categories = activity.dataSource.loadSubCategories(activity, activity.categoryUrl, activity.catId);
			activity.handler.sendMessage(activity.handler.obtainMessage(1003));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

/*
 * Loads the special items on a worker thread into the activity's items field. It reports 1002 to
 * the handler on success and 1001 on any exception.
 */
package com.galvelor.nineexpress;

class SpecialLoader implements Runnable {
	final Zhidemai_SpecialActivity activity;

	SpecialLoader(Zhidemai_SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// items is assigned before 1002 is sent, so the handler always builds its adapter over
			// the new list.
			activity.items = activity.cache.loadSpecials(activity, activity.url);
			activity.handler.sendMessage(activity.handler.obtainMessage(1002));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

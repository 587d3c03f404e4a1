/*
 * Follows the same flow as CategoryLoadTask but calls loadFeedItems: dataList is filled off the
 * main thread, and NineHandler gets 1002 on success or 1001 on any exception.
 */
package com.galvelor.nineexpress.myfragment;

class FeedLoadTask implements Runnable {
	final NineFragment fragment;

	FeedLoadTask(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.dataList = fragment.dataSource.loadFeedItems(fragment.category, fragment.getActivity());
			fragment.handler.sendMessage(fragment.handler.obtainMessage(1002));
		} catch (Exception e) {
			fragment.handler.sendMessage(fragment.handler
					.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

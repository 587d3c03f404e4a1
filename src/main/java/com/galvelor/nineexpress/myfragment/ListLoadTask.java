/*
 * Fetches bannerItems with listKey unless hasData is already set, then posts 1005 so NineHandler
 * merges feedItems into the banner pager; exceptions post 1001 instead.
 */
package com.galvelor.nineexpress.myfragment;

class ListLoadTask implements Runnable {
	final NineFragment fragment;

	ListLoadTask(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			if (!fragment.hasData) {
				fragment.bannerItems = fragment.dataSource.fetchBanners(fragment.getActivity(), fragment.listKey);
			}
			fragment.handler.sendMessage(fragment.handler.obtainMessage(1005));
		} catch (Exception e) {
			fragment.handler.sendMessage(fragment.handler
					.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

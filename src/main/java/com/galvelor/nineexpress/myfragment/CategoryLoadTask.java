/*
 * Loads the fragment's category items into dataList off the main thread; on message 1002
 * NineHandler builds the list adapter, and on 1001 it shows a network-error toast.
 */
package com.galvelor.nineexpress.myfragment;

class CategoryLoadTask implements Runnable {
	final NineFragment fragment;

	CategoryLoadTask(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.dataList = fragment.dataSource.loadCategoryItems(fragment.category, fragment.getActivity());
			fragment.handler.sendMessage(fragment.handler.obtainMessage(1002));
		} catch (Exception e) {
			fragment.handler.sendMessage(fragment.handler
					.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}

/*
 * Fetches feed entries into NineFragment.feedItems off the main thread, then posts message 1008
 * whether or not the fetch succeeds, so NineHandler can update hasData and refresh the feed.
 */
package com.galvelor.nineexpress.myfragment;

import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.settings.ChannelUtil;

class AppLoadTask implements Runnable {
	final NineFragment fragment;

	AppLoadTask(NineFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void run() {
		try {

			// The request URL is bannarJsonUrl with the app_oid and app_channel query values
			// appended.
			fragment.feedItems = fragment.dataSource.fetchBanners(fragment.getActivity(),
					ApiUrls.bannarJsonUrl + "&app_oid=" + fragment.appOid + "&app_channel=" + ChannelUtil.getChannel(fragment.getActivity()));

			fragment.handler.sendMessage(fragment.handler.obtainMessage(1008));

		} catch (Exception e) {
			fragment.handler.sendMessage(fragment.handler
					.obtainMessage(1008));
			e.printStackTrace();
		}
	}
}

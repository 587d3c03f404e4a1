/*
 * Runs on the Looper of the thread that created it and applies background load results to
 * NineFragment by message code. Each load task writes dataList, feedItems or bannerItems before it
 * posts its code, so each case reads fields that are already set. Codes 1001 and 1002 end the
 * loading view and the swipe refresh.
 */
package com.galvelor.nineexpress.myfragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.NineAdapter;

class NineHandler extends Handler {
	final NineFragment fragment;

	NineHandler(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			// The toast needs an attached activity, but the loading view and the refresh state are
			// reset either way.
			if(fragment.getActivity()!=null)
			Toast.makeText(fragment.getActivity(), "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			fragment.loadingView.setVisibility(View.GONE);
			fragment.swipeRefresh.setRefreshing(false);
			break;
		case 1002:
			// A new adapter is built on each successful load. An empty or null list keeps the
			// current adapter and only shows a toast, skipped when the fragment is detached.
			if (fragment.dataList != null && fragment.dataList.size() != 0) {

				fragment.nineAdapter = new NineAdapter(fragment.getActivity(), fragment.dataList, fragment.adapterMode);
				fragment.listView.setAdapter(fragment.nineAdapter);
				fragment.listView.setOnScrollListener(fragment.new ListScrollListener());

			} else if (fragment.getActivity() != null) {
				Toast.makeText(fragment.getActivity(), "没有数据，请稍后重试！",
						Toast.LENGTH_SHORT).show();
			}
			fragment.loadingView.setVisibility(View.GONE);
			fragment.swipeRefresh.setRefreshing(false);
			break;
		case 1005:
			// With 3 banners and 2 feed items the pager gets 5 pages. With no banner list, the
			// feed list is used alone. The pager is hidden only when bannerItems is null and
			// feedItems is null or empty.
			if (fragment.bannerItems != null) {
				if (fragment.feedItems != null && fragment.feedItems.size() != 0) {
					fragment.bannerItems.addAll(fragment.feedItems);
				}
				fragment.refreshBanner();
			} else {

				if (fragment.feedItems != null && fragment.feedItems.size() != 0) {
					fragment.bannerItems = fragment.feedItems;
					fragment.refreshBanner();
				}
				else {
					fragment.bannerPager.setVisibility(View.GONE);
				}
			}
			break;
		case 1006:
			fragment.bannerPager.setCurrentItem(fragment.bannerIndex);
			break;
		case 1008:
            // hasData records whether feed items arrived, and ListLoadTask skips its own fetch
            // while it is true.
            if(fragment.feedItems!= null && fragment.feedItems.size() != 0){
                fragment.hasData=true;
            }else{
                fragment.hasData=false;
            }
			fragment.refreshFeed();

			break;
		default:
			break;
		}
	}
}

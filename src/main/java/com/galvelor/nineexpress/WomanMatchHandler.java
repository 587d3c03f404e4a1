/*
 * Turns the load messages posted by worker threads into list updates on the looper thread this
 * handler was created on. Code 1007 installs a new adapter over itemList, 1003 appends moreItems
 * to the existing list and notifies the adapter, and 1001 reports failure with a toast whose text
 * depends on the page.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.MatchAdapter;

/**
 * 数据列表加载结果的异步处理器
 */
class WomanMatchHandler extends Handler {
	final Match_WomanActivity activity;

	WomanMatchHandler(Match_WomanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1001:
			// On later pages a failure is read as reaching the end, so the footer is hidden; on
			// page 1 it means nothing could be loaded.
			if (activity.page != 1) {
				activity.footerView.setVisibility(View.GONE);
				Toast.makeText(activity.getApplicationContext(),
						"亲！我们已经到底了...", Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(activity.getApplicationContext(),
						"当前网络无数据可加载...", Toast.LENGTH_LONG)
						.show();
			}
			break;
		case 1007:
			if (activity.itemList != null) {
				activity.adapter = new MatchAdapter(activity,activity.itemList);
				activity.listView.setAdapter(activity.adapter);
				activity.progressLayout.setVisibility(View.GONE);
				// loadCount grows by one for each successful first load or append.
				activity.loadCount++;
			} else {
				activity.progressLayout.setVisibility(View.GONE);
			}
			break;
		case 1003:
			if (activity.moreItems != null) {
				activity.itemList.addAll(activity.moreItems);
				activity.adapter.notifyDataSetChanged();
				activity.loadCount++;
			} else {
				showNoMoreData();
			}
			break;
			default:break;
		}
	}

	protected void showNoMoreData() {
		activity.footerView.setVisibility(View.GONE);
		Toast.makeText(activity, "亲！我们已经到底了...", Toast.LENGTH_SHORT).show();
	}

}

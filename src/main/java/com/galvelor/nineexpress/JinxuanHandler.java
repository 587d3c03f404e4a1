/*
 * Shows the picks that JinxuanLoader fetched in Zhidemai_JinxuanActivity's list with a scroll
 * listener, or a toast on 1001.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.ProductAdapter;

class JinxuanHandler extends Handler {
	final Zhidemai_JinxuanActivity activity;

	JinxuanHandler(Zhidemai_JinxuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			activity.adapter = new ProductAdapter(activity, activity.productList, activity.imageParams);
			activity.listView.setAdapter(activity.adapter);
			activity.listView.setOnScrollListener(activity.new ScrollListener());
			break;
		default:
			break;
		}
		// The progress overlay and the pull-to-refresh spinner are both cleared after any reply,
		// so a failed refresh does not leave either of them running.
		activity.progressLayout.setVisibility(View.GONE);
		activity.refreshLayout.setRefreshing(false);
	}
}

/*
 * Shows the day-shop items that DayShopLoadRunnable fetched, or a toast on 1001, then hides the
 * loading view whatever the outcome.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.NineAdapter;

class DayShopHandler extends Handler {
	final Day_shopActivity activity;

	DayShopHandler(Day_shopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			// The adapter is built over the items list that the loader assigned just before
			// posting 1002.
			activity.listView.setAdapter(new NineAdapter(activity, activity.items, 0));
			break;
		default:
			break;
		}
		activity.loadingView.setVisibility(View.GONE);
	}
}

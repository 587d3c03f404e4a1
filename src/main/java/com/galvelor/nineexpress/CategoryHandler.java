/*
 * Applies the result of CategoryLoadRunnable to CategoryActivity's product list on the handler's
 * thread. A 1002 builds the adapter and scroll listener; a 1001 shows a toast.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.ProductListAdapter;

class CategoryHandler extends Handler {
	final CategoryActivity activity;

	CategoryHandler(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			activity.adapter = new ProductListAdapter(activity, activity.products, activity.squareParams);
			activity.productList.setAdapter(activity.adapter);
			activity.productList.setOnScrollListener(activity.new CategoryScrollListener());
			break;
		default:
			break;
		}
		// Both overlays are hidden after any message, success or failure, so neither stays on
		// screen once a reply arrives.
		activity.loadingLayout.setVisibility(View.GONE);
		activity.progressLayout.setVisibility(View.GONE);
	}
}

/*
 * Applies the results of CatProductFirstLoadRunnable and CatProductNextLoadRunnable to the product
 * list on the handler's thread. It then updates the paging state it shares with the activity:
 * startIndex, hasMore, loadState and the footer.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.ProductListAdapter;

/**
 * 1002 brings the first page, 1003 each next one; an empty page means there is no more.
 */
class CatProductHandler extends Handler {
	final Category_Cat_productActivity activity;

	CatProductHandler(Category_Cat_productActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			break;
		case 1002:
			activity.allProducts = activity.products;
			activity.adapter = new ProductListAdapter(activity, activity.allProducts, activity.imageParams);
			activity.productList.setAdapter(activity.adapter);
			activity.productList.setOnScrollListener(activity.new ProductScrollListener());
			break;
		case 1003:
			// Appends to the list the adapter already holds, so a 1002 must have arrived first to
			// set allProducts and adapter.
			activity.allProducts.addAll(activity.products);
			activity.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
		// A failed load leaves startIndex and hasMore as they were. For example, a 20-item first
		// page moves startIndex from 0 to 20 with hasMore true; a later empty page leaves it at
		// 20, sets hasMore false and hides the footer.
		if (msg.what != 1001) {
			activity.startIndex += activity.products.size();
			activity.hasMore = !activity.products.isEmpty();
		}
		activity.footerView.setVisibility(activity.hasMore ? View.VISIBLE : View.GONE);
		// Reset on every outcome, failures included, so the load state never stays set once a
		// reply has been handled.
		activity.loadState = 0;
		activity.loadingLayout.setVisibility(View.GONE);
	}
}

/*
 * Applies the two separate loads of CategoryCatActivity on the handler's thread: the product list
 * from CategoryCatLoadRunnable and the sub-category grid from CategoryListLoadRunnable. A 1001
 * from either load shows a toast.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.CategoryGridAdapter;
import com.galvelor.nineexpress.adapter.ProductListAdapter;

/**
 * 1002 brings the category's products, 1003 its sub-categories.
 */
class CategoryCatHandler extends Handler {
	final CategoryCatActivity activity;

	CategoryCatHandler(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "网络较差，请稍后重试！", Toast.LENGTH_SHORT).show();
			activity.loadingLayout.setVisibility(View.GONE);
			break;
		case 1002:
			// A new adapter is built each time, replacing any earlier one, over the products list
			// that the loader assigned just before posting.
			activity.adapter = new ProductListAdapter(activity, activity.products, activity.squareParams);
			activity.categoryList.setAdapter(activity.adapter);
			activity.categoryList.setOnScrollListener(activity.new CategoryCatScrollListener());
			activity.loadingLayout.setVisibility(View.GONE);
			break;
		// The grid result does not touch loadingLayout; only the product result or a failure hides
		// it.
		case 1003:
			activity.gridAdapter = new CategoryGridAdapter(activity, activity.categories);
			activity.categoryGrid.setAdapter(activity.gridAdapter);
			break;
		default:
			break;
		}
	}
}

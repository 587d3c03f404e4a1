/*
 * Applies paged shopping results to ShoppingProVpItemFragment on the handler's thread. On 1002 the
 * first page is taken from firstPage and a new adapter is built over its items. On 1003 nextPage
 * is appended to that same items list, so notifyDataSetChanged is enough to show it. pageNumber
 * grows by one per page shown.
 */
package com.galvelor.nineexpress.myfragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.ShoppingAdapter;

class ShoppingHandler extends Handler {

	final ShoppingProVpItemFragment fragment;

	ShoppingHandler(ShoppingProVpItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

			case 1001:
				// A failed page, first or next: the toast, and no loading view left spinning.
				if (fragment.getActivity() != null)
				Toast.makeText(fragment.getActivity(), "没有数据，请稍后重试！", Toast.LENGTH_SHORT)
						.show();
				fragment.loadingView.setVisibility(View.GONE);
				break;

			case 1002:

				if (fragment.firstPage != null && fragment.firstPage.getItems() != null) {
					fragment.items = fragment.firstPage.getItems();
					fragment.totalCount = Integer.valueOf(fragment.firstPage.getTotalCount());
					fragment.shoppingAdapter = new ShoppingAdapter(fragment.getActivity(), fragment.items,
							fragment.columnWidth);

					// A pre-KitKat ListView accepts footers after setAdapter only if a footer was
					// present when setAdapter ran, so the footer is added and then removed around
					// that call.
					fragment.listView.addFooterView(fragment.footerView);
					fragment.listView.setAdapter(fragment.shoppingAdapter);
					fragment.listView.removeFooterView(fragment.footerView);
					fragment.pageNumber++;
				} else if (fragment.getActivity() != null) {
					Toast.makeText(fragment.getActivity(), "没有数据，请稍后重试！",
							Toast.LENGTH_SHORT).show();
				}
				fragment.loadingView.setVisibility(View.GONE);
				// The scroll listener is installed even when the first page failed.
				fragment.listView.setOnScrollListener(fragment.new ShoppingScrollListener());
				break;

			case 1003:

				if (fragment.nextPage != null && fragment.nextPage.getItems() != null) {

					fragment.items.addAll(fragment.nextPage.getItems());
					fragment.shoppingAdapter.notifyDataSetChanged();
					fragment.pageNumber++;
					if (fragment.listView.getCount() > 0) {
						fragment.listView.removeFooterView(fragment.footerView);
					}
				} else {
					fragment.listView.removeFooterView(fragment.footerView);
				}
				// loadingMore becomes true after each 1003, whether or not a page arrived.
				fragment.loadingMore = true;
				break;

			default:
				break;
		}
	}
}

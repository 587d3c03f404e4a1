/*
 * Builds every request as baseUrl plus a page number in requestParam, which the loading task reads
 * from this fragment, so requestParam must be set before each thread starts. Page 1 loads when the
 * view is made, and later pages load from the scroll listener. loadingMore lets only one page
 * request start at a time.
 */
package com.galvelor.nineexpress.myfragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galvelor.nineexpress.R;
import com.galvelor.nineexpress.adapter.ShoppingAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.UrlEncoder;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.model.SearchResult;

import java.util.List;

/**
 * One sub-category's products, a page at a time until all of them are shown.
 */
public class ShoppingProVpItemFragment extends Fragment {
	private final String baseUrl;
	String requestParam;
	ItemCache loader = new ItemCache();
	Handler handler = new ShoppingHandler(this);
	SearchResult firstPage;
	SearchResult nextPage;
	List<ProductItem> items;
	int totalCount;
	int pageNumber = 0;
	boolean loadingMore = true;
	/**
	 * For example, a 1080 px wide screen gives 540.
	 */
	int columnWidth = AppState.getScreenWidth() / 2;
	ListView listView;
	View loadingView;
	View footerView;
	ShoppingAdapter shoppingAdapter;
	private View topButton;

	public ShoppingProVpItemFragment(Category subCategory) {
		// Built once per fragment and ending in "&page=" so a page number can be appended. The
		// name is url-encoded before it joins the url.
		baseUrl = ApiUrls.searchMallUrl + UrlEncoder.encode(subCategory.getName()) + "&cid=" + subCategory.getId()
				+ "&page=";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.refresh_list, container, false);
		listView = (ListView) view.findViewById(R.id.lv);
		loadingView = view.findViewById(R.id.relativeLayoutPB);
		footerView = inflater.inflate(R.layout.footer, null);
		// Pull-to-refresh is off; new rows come only from paging.
		view.findViewById(R.id.swipe_refresh).setEnabled(false);
		topButton = view.findViewById(R.id.top);
		topButton.setOnClickListener(new ShoppingScrollToTopListener(this));
		// A new view loads page 1 again, so its pages are counted from there.
		pageNumber = 0;
		requestParam = baseUrl + 1;
		new Thread(new ShoppingLoadTask(this)).start();
		return view;
	}

	/**
	 * Shows the top button once the list has scrolled. At the list's end, loads the next page
	 * while fewer than the total are shown.
	 */
	final class ShoppingScrollListener implements AbsListView.OnScrollListener {
		final ShoppingProVpItemFragment fragment = ShoppingProVpItemFragment.this;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			topButton.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
			// All four must hold: no request in flight, rows already loaded, fewer rows than
			// totalCount, and the last row on screen. For example, 20 of 45 with the end visible
			// starts a load.
			if (loadingMore && items != null && items.size() < totalCount
					&& firstVisibleItem + visibleItemCount >= totalItemCount) {
				// Cleared before the thread starts, so further scroll events at the same end do
				// not start a second request.
				loadingMore = false;
				listView.addFooterView(footerView);
				// For example, pageNumber 2 asks for page 3; pageNumber itself is left unchanged
				// here.
				requestParam = baseUrl + (pageNumber + 1);
				new Thread(new ShoppingMoreTask(this)).start();
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}
}

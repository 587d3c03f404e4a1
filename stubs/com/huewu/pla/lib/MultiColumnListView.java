// Stand-in for the PLA multi-column list: a plain ListView that asks for more when its end shows.
package com.huewu.pla.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class MultiColumnListView extends ListView implements AbsListView.OnScrollListener {
	/** Called when the list reaches its end. */
	public interface c {
		void a();
	}

	private c loadMoreListener;
	private boolean loadingMore;

	public MultiColumnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(c listener) {
		loadMoreListener = listener;
	}

	/** Ends the load-more state. */
	public void a() {
		loadingMore = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (loadMoreListener != null && !loadingMore && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loadingMore = true;
			loadMoreListener.a();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}

package com.galvelor.nineexpress.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list that refreshes when pulled down at its top. Once its header has scrolled away it shows
 * the pinned copy of the header's switches and the scroll-to-top button.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
	public interface RefreshListener {
		void onRefresh();
	}

	private static final float PULL_DISTANCE = 100;
	private RefreshListener refreshListener;
	private boolean refreshing;
	private float downY = -1;
	private ImageView topView;
	private LinearLayout topPageView;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	/** The title bar stays above the list; the list keeps no hold on it. */
	public void setTitleView(LinearLayout titleView) {
	}

	public void setTopView(ImageView topView) {
		this.topView = topView;
	}

	public void setTop_pageView(LinearLayout topPageView) {
		this.topPageView = topPageView;
	}

	/** The header's own switches, which scroll away with the header. */
	public void setll_topView(LinearLayout headerSwitches) {
	}

	public void setonRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (downY >= 0 && event.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
				refreshing = true;
				refreshListener.onRefresh();
			}
			downY = -1;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int pastHeader = firstVisibleItem > 0 ? View.VISIBLE : View.GONE;
		if (topPageView != null) {
			topPageView.setVisibility(pastHeader);
		}
		if (topView != null) {
			topView.setVisibility(pastHeader);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}

/*
 * Watches raw touches to detect a downward pull that starts at the top and shows the header line's
 * text while the pull lasts. On a release past PULL_DISTANCE it calls the RefreshListener. The
 * refreshing flag blocks new pulls until the owner calls onRefreshComplete. Scroll events drive
 * the pinned views' visibility, and every touch still reaches the normal list handling.
 */
package com.galvelor.nineexpress.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top. Its first row is the pull header, a line that
 * shows only while the list is pulled or refreshing. Once the row after it has scrolled away the
 * list shows the pinned copy of the header's switches and the scroll-to-top button.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
	public interface RefreshListener {
		void onRefresh();
	}

	private static final float PULL_DISTANCE = 100;
	private RefreshListener refreshListener;
	/**
	 * True from the onRefresh call until onRefreshComplete. While it is set, no new refresh starts
	 * and the header keeps its text.
	 */
	private boolean refreshing;
	/**
	 * The Y of an ACTION_DOWN that began at the top, or -1 when the gesture started elsewhere; -1
	 * turns the pull checks off.
	 */
	private float downY = -1;
	private ImageView topView;
	private LinearLayout topPageView;
	private final TextView pullHeader;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
		pullHeader = new TextView(context);
		pullHeader.setGravity(Gravity.CENTER);
		pullHeader.setPadding(0, 16, 0, 16);
		pullHeader.setVisibility(View.GONE);
		// The holder has no height while the line is gone.
		FrameLayout holder = new FrameLayout(context);
		holder.addView(pullHeader, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Added as an unselectable header, so the pull line sits at list position 0 and the
		// owner's first row at position 1.
		addHeaderView(holder, null, false);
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
		pullHeader.setVisibility(View.GONE);
	}

	private void showPullHeader(String text) {
		pullHeader.setText(text);
		pullHeader.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// At the top: the pull header shows, or the row after it shows whole with nothing above.
			boolean atTop = getFirstVisiblePosition() == 0
					|| (getFirstVisiblePosition() == 1 && getChildAt(0).getTop() >= 0);
			downY = atTop ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (downY >= 0 && event.getY() > downY && !refreshing) {
				// Past PULL_DISTANCE the header shows the release text, and below it the pull
				// text; for example, a move 120 px down from the start shows the release text.
				showPullHeader(event.getY() - downY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Only a release more than PULL_DISTANCE below the start triggers a refresh; a release
			// at 80 px just hides the line again.
			if (downY >= 0 && event.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
				refreshing = true;
				refreshListener.onRefresh();
				showPullHeader("正在刷新…");
			} else if (!refreshing) {
				pullHeader.setVisibility(View.GONE);
			}
			// Reset so a later move without a fresh down at the top shows nothing.
			downY = -1;
		}
		// Returns the list's normal result, so pulling never stops scrolling or row clicks.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int pastHeader = firstVisibleItem > 1 ? View.VISIBLE : View.GONE;
		// Either view may be unset, because both setters are optional, so each is checked on its
		// own.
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

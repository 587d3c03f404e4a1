// Stand-in for the PLA pull-to-refresh list: a MultiColumnListView that refreshes when pulled down at its top.
package com.huewu.pla.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MultiColumnPullToRefreshListView extends MultiColumnListView {
	/** Called when the list is pulled down at its top. */
	public interface b {
		void a();
	}

	private static final float PULL_DISTANCE = 100;
	private b refreshListener;
	private boolean refreshing;
	private float downY = -1;

	public MultiColumnPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(b listener) {
		refreshListener = listener;
	}

	/** Ends the refreshing state. */
	public void d() {
		refreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (downY >= 0 && event.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
				refreshing = true;
				refreshListener.a();
			}
			downY = -1;
		}
		return super.dispatchTouchEvent(event);
	}
}

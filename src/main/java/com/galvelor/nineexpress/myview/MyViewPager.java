/*
 * Records where each touch went down. On lift it calls the listener when the finger moved less
 * than TAP_SLOP on both axes, and it always hands the event on so swiping still works.
 */
package com.galvelor.nineexpress.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A banner pager that tells its listener when a page is tapped without being swiped.
 */
public class MyViewPager extends ViewPager {
	public interface BannerAdListener {
		void onBannerClick();
	}

	private static final float TAP_SLOP = 10;
	private BannerAdListener listener;
	private float downX;
	private float downY;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSingleTouchListener(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && listener != null
				&& Math.abs(event.getX() - downX) < TAP_SLOP && Math.abs(event.getY() - downY) < TAP_SLOP) {
			listener.onBannerClick();
		}
		return super.onTouchEvent(event);
	}
}

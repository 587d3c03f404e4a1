/*
 * A gesture listener that finishes its activity when the user flings quickly to the right.
 */
package com.galvelor.nineexpress.gesture;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class FlingFinishListener extends GestureDetector.SimpleOnGestureListener {
	private Activity activity;
    
	public FlingFinishListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// The velocity is in pixels per second, and a rightward fling is positive. Leftward or
		// slower flings, and any fling of 600 or less, leave the activity open. Returning false
		// does not consume the event.
		if (velocityX > 600) {
			this.activity.finish();
		}

		return false;
	}
}

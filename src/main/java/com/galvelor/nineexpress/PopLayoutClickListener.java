/*
 * Hides WebActivity's pop layer when it is tapped; WebActivityViewClient is what makes that layer
 * visible again, for links it refuses to load.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * A tap on the pop layer closes it.
 */
class PopLayoutClickListener implements View.OnClickListener {
	final WebActivity activity;

	PopLayoutClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popLayout.setVisibility(View.GONE);
	}
}

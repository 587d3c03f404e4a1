/*
 * Hides WebActivity's popLayout with GONE, so the layer also stops taking up layout space.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * The pop layer's close icon.
 */
class PopImageClickListener implements View.OnClickListener {
	final WebActivity activity;

	PopImageClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popLayout.setVisibility(View.GONE);
	}
}

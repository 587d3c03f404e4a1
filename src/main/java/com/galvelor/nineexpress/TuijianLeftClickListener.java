/*
 * Closes TuijianActivity when its left control is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class TuijianLeftClickListener implements View.OnClickListener {
	final TuijianActivity activity;

	TuijianLeftClickListener(TuijianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

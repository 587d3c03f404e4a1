/*
 * Closes ValueActivity when its back control is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ValueBackClickListener implements View.OnClickListener {
	final ValueActivity activity;

	ValueBackClickListener(ValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

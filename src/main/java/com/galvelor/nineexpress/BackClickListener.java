/*
 * Closes the given TipActivity when its view is clicked, returning to the screen below it.
 */
package com.galvelor.nineexpress;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TipActivity activity;

	BackClickListener(TipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Finishes CollectActivity when its view is clicked, returning to the screen beneath it.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CollectBackClickListener implements View.OnClickListener {
	final CollectActivity activity;

	CollectBackClickListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Closes HuodongLoginWebActivity when its back icon is clicked, leaving the web page behind.
 */
package com.galvelor.nineexpress;

import android.view.View;

class HuodongBackClickListener implements View.OnClickListener {
	final HuodongLoginWebActivity activity;

	HuodongBackClickListener(HuodongLoginWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

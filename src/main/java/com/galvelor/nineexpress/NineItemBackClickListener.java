/*
 * On click, finishes NineItemActivity, which returns to the activity beneath it.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineItemBackClickListener implements View.OnClickListener {

	NineItemBackClickListener(NineItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final NineItemActivity activity;
}

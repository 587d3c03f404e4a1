/*
 * Finishes Zhidemai_jinxuanProductActivity when its view is clicked, serving as that screen's back
 * button.
 */
package com.galvelor.nineexpress;

import android.view.View;

class JinxuanProductBackClickListener implements View.OnClickListener {
	final Zhidemai_jinxuanProductActivity activity;

	JinxuanProductBackClickListener(Zhidemai_jinxuanProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Scrolls Zhidemai_jinxuanProductActivity's list back to its first row when clicked, leaving the
 * loaded products unchanged.
 */
package com.galvelor.nineexpress;

import android.view.View;

class JinxuanProductTopClickListener implements View.OnClickListener {
	final Zhidemai_jinxuanProductActivity activity;

	JinxuanProductTopClickListener(Zhidemai_jinxuanProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.listView.setSelection(0);
	}
}

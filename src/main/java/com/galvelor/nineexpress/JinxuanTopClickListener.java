/*
 * Scrolls Zhidemai_JinxuanActivity's list back to its first row on click, without reloading its
 * products.
 */
package com.galvelor.nineexpress;

import android.view.View;

class JinxuanTopClickListener implements View.OnClickListener {
	final Zhidemai_JinxuanActivity activity;

	JinxuanTopClickListener(Zhidemai_JinxuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.listView.setSelection(0);
	}
}

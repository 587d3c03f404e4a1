/*
 * Closes the CategoryCatActivity it holds when its view is clicked, acting as that screen's back
 * button.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CategoryCatBackClickListener implements View.OnClickListener {
	final CategoryCatActivity activity;

	CategoryCatBackClickListener(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

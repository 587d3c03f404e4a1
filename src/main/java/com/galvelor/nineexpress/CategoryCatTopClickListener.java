/*
 * Jumps the activity's category list back to its first row on click; it does not reload the data.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CategoryCatTopClickListener implements View.OnClickListener {
	final CategoryCatActivity activity;

	CategoryCatTopClickListener(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.categoryList.setSelection(0);
	}
}

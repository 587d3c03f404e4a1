/*
 * Starts SearchActivity from CategoryActivity without any extras, behaving the same as
 * CategorySearchButtonListener.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

/**
 * Opens the search screen.
 */
class CategorySearchClickListener implements View.OnClickListener {
	final CategoryActivity activity;

	CategorySearchClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SearchActivity.class));
	}
}

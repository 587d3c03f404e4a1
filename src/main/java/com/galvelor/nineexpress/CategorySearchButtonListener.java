/*
 * Starts SearchActivity from CategoryActivity with no extras. CategorySearchClickListener does
 * exactly the same, so either one can be bound to a view.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

/**
 * Opens the search screen.
 */
class CategorySearchButtonListener implements View.OnClickListener {
	final CategoryActivity activity;

	CategorySearchButtonListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SearchActivity.class));
	}
}

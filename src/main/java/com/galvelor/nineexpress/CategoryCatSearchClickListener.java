/*
 * Starts NewSearchActivity and passes the category's name from activity.categoryNames as the "key"
 * extra.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

/**
 * Searches for the category's name.
 */
class CategoryCatSearchClickListener implements View.OnClickListener {
	final CategoryCatActivity activity;

	CategoryCatSearchClickListener(CategoryCatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, NewSearchActivity.class);
		// catId is used directly as an array index, so it must lie within the bounds of
		// categoryNames.
		intent.putExtra("key", activity.categoryNames[activity.catId]);
		activity.startActivity(intent);
	}
}

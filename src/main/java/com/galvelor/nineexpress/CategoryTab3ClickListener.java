/*
 * Starts CategoryCatActivity from CategoryActivity with the int extra "nflag" set to 3; the other
 * tab listeners are identical except for this number.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

/**
 * Opens category 3's sub-categories and products.
 */
class CategoryTab3ClickListener implements View.OnClickListener {
	final CategoryActivity activity;

	CategoryTab3ClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CategoryCatActivity.class);
		intent.putExtra("nflag", 3);
		activity.startActivity(intent);
	}
}

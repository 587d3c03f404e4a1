/*
 * Scrolls CategoryActivity's product list to its first row when clicked; the loaded data stays as
 * it is.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CategoryTopClickListener implements View.OnClickListener {
	final CategoryActivity activity;

	CategoryTopClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.productList.setSelection(0);
	}
}

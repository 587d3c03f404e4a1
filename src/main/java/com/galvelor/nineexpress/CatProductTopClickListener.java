/*
 * Scrolls the activity's product list back to its first row when clicked, without reloading
 * anything.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CatProductTopClickListener implements View.OnClickListener {
	final Category_Cat_productActivity activity;

	CatProductTopClickListener(Category_Cat_productActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.productList.setSelection(0);
	}
}

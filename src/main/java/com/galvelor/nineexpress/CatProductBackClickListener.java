/*
 * Finishes the Category_Cat_productActivity it was built with on any click, so the view it is set
 * on acts as a back button.
 */
package com.galvelor.nineexpress;

import android.view.View;

class CatProductBackClickListener implements View.OnClickListener {
	final Category_Cat_productActivity activity;

	CatProductBackClickListener(Category_Cat_productActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

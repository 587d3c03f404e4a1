/*
 * Closes the Day_shopActivity it was given on any click of its view.
 */
package com.galvelor.nineexpress;

import android.view.View;

class DayShopBackClickListener implements View.OnClickListener {
	final Day_shopActivity activity;

	DayShopBackClickListener(Day_shopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

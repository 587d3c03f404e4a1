/*
 * On click, starts Day_shopActivity from NineActivity with a bare intent that carries no extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

class NineDayShopClickListener implements View.OnClickListener {
	
	NineDayShopClickListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Day_shopActivity.class);
		activity.startActivity(intent);
	}

	final NineActivity activity;
}

/*
 * Opens NineItemActivity from NineActivity, passing catFlag 0 as the only extra on the intent.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

class NineOpenItemListener implements View.OnClickListener {

	NineOpenItemListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent myIntent = new Intent(activity, NineItemActivity.class);
		myIntent.putExtra("catFlag", 0);
		activity.startActivity(myIntent);

	}

	final NineActivity activity;
}

/*
 * Jumps the specials list back to its first row when the top button is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SpecialTopClickListener implements View.OnClickListener {
	final Zhidemai_SpecialActivity activity;

	SpecialTopClickListener(Zhidemai_SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.listView.setSelection(0);
	}
}

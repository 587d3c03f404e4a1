/*
 * Scrolls the home list to adapter position 1, which is the second position because positions
 * count from 0.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NineScrollToSecondListener implements View.OnClickListener {

	NineScrollToSecondListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.listView.setSelection(1);
	}

	final NineActivity activity;
}

/*
 * Jumps the result list back to its first row, placed flush with the top at offset 0.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NewSearchScrollTopListener implements View.OnClickListener {
	
	NewSearchScrollTopListener(NewSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.resultList.setSelectionFromTop(0, 0);
	}
	
	final NewSearchActivity activity;

}

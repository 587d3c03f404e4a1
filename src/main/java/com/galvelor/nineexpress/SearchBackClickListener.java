/*
 * Finishes SearchActivity on click, which returns to the activity underneath.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

	SearchBackClickListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final SearchActivity activity;
}

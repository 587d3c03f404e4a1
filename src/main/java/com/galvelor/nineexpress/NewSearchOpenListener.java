/*
 * Opens the search input panel, focuses the input and toggles the soft keyboard;
 * NewSearchCloseListener reverses these steps.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class NewSearchOpenListener implements View.OnClickListener {
	
	final NewSearchActivity activity;

	NewSearchOpenListener(NewSearchActivity newSearchActivity) {
		this.activity = newSearchActivity;
	}

	@Override
	public void onClick(View v) {
		activity.upPanelShown=true;
		activity.upPanel.setVisibility(View.VISIBLE);
		activity.searchInput.requestFocus();
		activity.inputMethodManager.toggleSoftInput(0, 
				InputMethodManager.HIDE_NOT_ALWAYS);
		// When a keyword is already set, it is put back into the input with the cursor at its end,
		// so "shoes" gives selection 5.
		if (null != activity.keyword && activity.keyword.length()!=0) {
			activity.searchInput.setText(activity.keyword);
			activity.searchInput.setSelection(activity.keyword.length());
		}
	}
}

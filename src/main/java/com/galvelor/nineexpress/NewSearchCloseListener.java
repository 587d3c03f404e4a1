/*
 * Closes NewSearchActivity's input panel by clearing upPanelShown, hiding upPanel and toggling the
 * soft keyboard, which undoes the steps NewSearchOpenListener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class NewSearchCloseListener implements View.OnClickListener {
	
	final NewSearchActivity activity;

	NewSearchCloseListener(NewSearchActivity newSearchActivity) {
		this.activity = newSearchActivity;
	}

	@Override
	public void onClick(View v) {
		activity.upPanelShown=false;
		activity.upPanel.setVisibility(View.GONE);
		activity.inputMethodManager.toggleSoftInput(0, 
				InputMethodManager.HIDE_NOT_ALWAYS);
		
	}
	
}

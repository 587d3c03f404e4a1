/*
 * Runs a search when the keyboard's send action or an Enter key event reaches the search input. It
 * takes the trimmed text as the new keyword and closes the input panel afterwards.
 */
package com.galvelor.nineexpress;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class NewSearchEditorActionListener implements TextView.OnEditorActionListener {

	NewSearchEditorActionListener(NewSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// event is null for plain IME actions, so it is checked before the key code is read.
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			String temp = activity.searchInput.getText().toString().trim();
			// Input made only of whitespace trims to empty and is rejected the same way as no
			// input.
			if (temp == null || temp.length() == 0) {
				Toast.makeText(activity, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
				activity.searchInput.requestFocus();
			} else {
				activity.keyword = temp;
				// A new keyword restarts paging, as a picked suggestion does.
				activity.pageOffset = 0;
				// buildUrl gets the fresh keyword and a zero offset, along with the current sort
				// and price flags.
				activity.buildUrl(activity.keyword, activity.pageOffset, activity.sortFlag, activity.priceFlag);
				activity.dataSource.addGuess(activity.keyword);
				activity.searchInput.setText(activity.keyword);
				activity.searchText.setText(activity.keyword);
				activity.showLoading();
				activity.upPanel.setVisibility(View.GONE);
				activity.upPanelShown = false;
				activity.inputMethodManager.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		// Returning false leaves the event unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	final NewSearchActivity activity;
}

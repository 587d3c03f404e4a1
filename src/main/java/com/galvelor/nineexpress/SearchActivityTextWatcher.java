/*
 * On each edit, non-empty trimmed input shows searchList, asks for suggestions through
 * searchKeyword and calls highlightTab(-1). Empty input changes nothing, so searchList stays as it
 * was.
 */
package com.galvelor.nineexpress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchActivityTextWatcher implements TextWatcher {

	SearchActivityTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}
	
	public void afterTextChanged(Editable s) {
		// Because the text is trimmed, whitespace alone never triggers a lookup.
		String temp=activity.searchInput.getText().toString().trim();
		if(temp!=null&&temp.length()!=0){
			activity.searchList.setVisibility(View.VISIBLE);
			activity.searchKeyword(temp);
			activity.highlightTab(-1);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	final SearchActivity activity;
}

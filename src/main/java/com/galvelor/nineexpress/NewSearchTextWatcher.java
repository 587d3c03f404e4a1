/*
 * Reacts to each edit of the search input: non-empty trimmed text shows coIcon and starts
 * searchAsync, and empty text hides coIcon.
 */
package com.galvelor.nineexpress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NewSearchTextWatcher implements TextWatcher {
   
	NewSearchTextWatcher(NewSearchActivity activity) {
		this.activity = activity;
	}
	
	public void afterTextChanged(Editable s) {
		// The text is read back from searchInput rather than taken from s, and it is trimmed, so "
		// " counts as empty.
		String temp=activity.searchInput.getText().toString().trim();
		if(temp!=null&&temp.length()!=0){
			activity.coIcon.setVisibility(View.VISIBLE);
			activity.searchAsync(temp);
		}else{
			activity.coIcon.setVisibility(View.GONE);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	
	}

	final NewSearchActivity activity;
}

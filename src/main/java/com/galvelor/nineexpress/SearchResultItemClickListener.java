/*
 * When a suggestion row is tapped, opens NewSearchActivity with that suggestion's name as the
 * "key" extra. It also copies the name into the search input and places the cursor at its end.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
	
	SearchResultItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos is used directly as an index into suggestions, so the rows shown must match that
		// list.
		if (activity.suggestions != null) {
			   Intent mIntent = new Intent(activity, NewSearchActivity.class);
			   mIntent.putExtra("key", activity.suggestions.get(pos).getName());
			   activity.startActivity(mIntent);
			   activity.searchInput.setText(activity.suggestions.get(pos).getName());
			   activity.searchInput.setSelection(activity.suggestions.get(pos).getName().length());
		}
	}

	final SearchActivity activity;
}

/*
 * Opens NewSearchActivity with the current category's name as the "key" extra. items must hold an
 * entry at index category.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

class NineItemSearchClickListener implements View.OnClickListener {
	
	NineItemSearchClickListener(NineItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent(activity, NewSearchActivity.class);
		mIntent.putExtra("key", activity.items.get(activity.category).getName());
		activity.startActivity(mIntent);
	}

    final NineItemActivity activity;
}

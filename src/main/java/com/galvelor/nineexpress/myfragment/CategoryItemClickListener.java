/*
 * Opens NineItemActivity for one category entry of TabbarRightFragment and passes the entry's
 * index as the catFlag extra.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.NineItemActivity;

class CategoryItemClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	private final int position;

	CategoryItemClickListener(TabbarRightFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(fragment.getActivity(),
				NineItemActivity.class);
		// position is the entry's index in menuTextViews: 0 for tv2 up to 10 for tv12.
		intent.putExtra("catFlag", position);
		fragment.startActivity(intent);

	}
}

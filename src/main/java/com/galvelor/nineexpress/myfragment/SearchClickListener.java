/*
 * Starts NewSearchActivity from TabbarRightFragment with no extras; the fragment's startActivity
 * is used, so the fragment must be attached when the click arrives.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.NewSearchActivity;

class SearchClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	SearchClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(),
				NewSearchActivity.class);
		fragment.startActivity(intent);
	}
}

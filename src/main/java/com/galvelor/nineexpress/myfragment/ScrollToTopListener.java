/*
 * Scrolls NineFragment's list back to its first row, with that row aligned to the top edge, when
 * clicked.
 */
package com.galvelor.nineexpress.myfragment;

import android.view.View;

class ScrollToTopListener implements View.OnClickListener {
	final NineFragment fragment;

	ScrollToTopListener(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.listView.setSelectionFromTop(0, 0);
	}
}

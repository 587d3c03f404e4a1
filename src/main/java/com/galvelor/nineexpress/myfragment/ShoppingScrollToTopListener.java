/*
 * Jumps the shopping list back to its first row, with no offset from the top, when clicked.
 */
package com.galvelor.nineexpress.myfragment;

import android.view.View;

class ShoppingScrollToTopListener implements View.OnClickListener {
	final ShoppingProVpItemFragment fragment;

	ShoppingScrollToTopListener(ShoppingProVpItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.listView.setSelectionFromTop(0, 0);
	}
}

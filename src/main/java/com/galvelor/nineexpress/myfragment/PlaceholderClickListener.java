/*
 * Listener for the dianle button of TabbarRightFragment; its click does nothing.
 */
package com.galvelor.nineexpress.myfragment;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	PlaceholderClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// No action on click.
	}
}

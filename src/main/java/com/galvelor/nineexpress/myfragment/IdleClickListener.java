/*
 * Click listener for the tv1 entry of TabbarRightFragment that takes taps and does nothing.
 */
package com.galvelor.nineexpress.myfragment;

import android.view.View;

class IdleClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	IdleClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// No action on click.
	}
}

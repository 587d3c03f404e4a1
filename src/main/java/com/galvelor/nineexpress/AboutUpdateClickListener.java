/*
 * On click, its only action is one com.umeng.a.f.b call with the labels "set" and "update". It
 * starts nothing else.
 */
package com.galvelor.nineexpress;

import android.view.View;

class AboutUpdateClickListener implements View.OnClickListener {
	
	AboutUpdateClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		com.umeng.a.f.b(activity, "set", "update");
	}

	final AboutActivity activity;
}

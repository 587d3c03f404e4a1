/*
 * On click, starts Match_WomanActivity from NineActivity with a bare intent that carries no
 * extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

class NineMatchWomanClickListener implements View.OnClickListener {

	NineMatchWomanClickListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Match_WomanActivity.class);
		activity.startActivity(intent);
	}

	final NineActivity activity;
}

/*
 * Toggles the sliding menu held in AppState, then makes one com.umeng.a.f.b call. AppState must
 * already hold a menu when this runs.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.galvelor.nineexpress.config.AppState;

class NineHomeTopLeftClickListener implements View.OnClickListener {
	
	NineHomeTopLeftClickListener(NineActivity activity){
      this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		AppState.getSlidingMenu().toggle();
		com.umeng.a.f.b(activity, "button_click", "九块九主页左上按钮");
	}
	
    final NineActivity activity;
}

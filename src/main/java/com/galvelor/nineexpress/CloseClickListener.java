/*
 * Finishes the Match_ChoiceActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.galvelor.nineexpress;

import android.view.View;

/**
 * 返回关闭点击监听事件
 */
class CloseClickListener implements View.OnClickListener {
	final Match_ChoiceActivity activity;

	CloseClickListener(Match_ChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}

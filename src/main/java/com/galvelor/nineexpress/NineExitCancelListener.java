/*
 * Dialog button handler that cancels the dialog, so the app keeps running, then makes one
 * com.umeng.a.f.b call.
 */
package com.galvelor.nineexpress;

import android.content.DialogInterface;

class NineExitCancelListener implements DialogInterface.OnClickListener {
	
	NineExitCancelListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		com.umeng.a.f.b(activity, "button_click", "取消退出");
	}
	
	final NineActivity activity;
}

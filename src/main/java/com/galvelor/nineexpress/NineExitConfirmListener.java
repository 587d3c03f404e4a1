/*
 * Dialog button handler that ends the app by killing its own process.
 */
package com.galvelor.nineexpress;

import android.content.DialogInterface;

class NineExitConfirmListener implements DialogInterface.OnClickListener {
	
	NineExitConfirmListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both com.umeng calls come first because nothing after killProcess is sure to run.
		com.umeng.a.f.b(activity, "button_click", "确定退出");
		com.umeng.a.f.e(activity);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);

	}
	
	final NineActivity activity;
}

/*
 * Opens HuodongLoginWebActivity only when NetworkUtil reports a connection; otherwise it shows a
 * long toast and stays on the current screen.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.config.NetworkUtil;

class NineLoginClickListener implements View.OnClickListener {
	
	NineLoginClickListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Boolean netState = NetworkUtil.isNetworkConnected(activity.getApplicationContext());
		if (netState) {
			// The intent is built from the application context but launched through the activity,
			// so the new screen joins the activity's task.
			Intent intent = new Intent(activity.getApplicationContext(),
					HuodongLoginWebActivity.class);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"目前网络不稳定，请稍后再试...", Toast.LENGTH_LONG).show();
		}
	}

	final NineActivity activity;
}

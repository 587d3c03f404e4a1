/*
 * Fills Match_ChoiceActivity's list with a MatchAdapter over choiceList when 1007 arrives, or
 * shows a long toast on 1001.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.MatchAdapter;

class MatchChoiceHandler extends Handler {
	final Match_ChoiceActivity activity;

	MatchChoiceHandler(Match_ChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, "当前网络无数据可加载...", Toast.LENGTH_LONG).show();
			break;
		case 1007:
			activity.listView.setAdapter(new MatchAdapter(activity, activity.choiceList));
			break;
		default:
			break;
		}
		// The progress overlay is hidden for every message, including codes the switch ignores.
		activity.progressLayout.setVisibility(View.GONE);
	}
}

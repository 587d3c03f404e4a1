/*
 * On each refresh callback from MyListView, starts a new NineRefreshTask. The three nulls fill its
 * ignored Void parameters.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.myview.MyListView;

class NineRefreshListener implements MyListView.RefreshListener {

	NineRefreshListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new NineRefreshTask(this).execute(null,null,null);
	}
	
	final NineActivity activity;

}

/*
 * When the pull-to-refresh view calls a(), starts a WomanRefreshTask, a new task for each call.
 */
package com.galvelor.nineexpress;

import com.huewu.pla.lib.MultiColumnPullToRefreshListView;

class WomanRefreshListener implements MultiColumnPullToRefreshListView.b {
    final Match_WomanActivity activity;

    WomanRefreshListener(Match_WomanActivity activity) {
        this.activity = activity;
    }

    public void a() {
        new WomanRefreshTask(this).execute(null, null, null);
    }
}

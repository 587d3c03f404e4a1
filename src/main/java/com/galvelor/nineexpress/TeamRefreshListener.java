/*
 * On each onRefresh call, starts a new TeamRefreshTask and hands it this listener, through which
 * the task reaches the activity.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.myview.MyListView;

class TeamRefreshListener implements MyListView.RefreshListener {
    final TeamActivity activity;
    TeamRefreshListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new TeamRefreshTask(this).execute(null, null, null);
    }

}

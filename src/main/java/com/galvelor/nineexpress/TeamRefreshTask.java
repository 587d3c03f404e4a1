/*
 * Sleeps two seconds in doInBackground, then on the UI thread reloads the teams and tells the list
 * view that the refresh is complete.
 */
package com.galvelor.nineexpress;

import android.os.AsyncTask;

class TeamRefreshTask extends AsyncTask<Void, Void, Void> {
    final TeamRefreshListener listener;
    TeamRefreshTask(TeamRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // loadTeams runs before onRefreshComplete, and an interrupted sleep still reaches this
        // point.
        listener.activity.loadTeams();
        listener.activity.listView.onRefreshComplete();
    }
}

/*
 * Fetches the teams for TeamActivity.teamId into teamList, then posts 1002 so that TeamHandler can
 * build the adapter. On any exception it posts 1001, which shows the empty view, and prints the
 * stack trace.
 */
package com.galvelor.nineexpress;

class TeamLoadRunnable implements Runnable {
    final TeamActivity activity;
    TeamLoadRunnable(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try
        {
            activity.teamList = activity.teamApi.fetchTeams(activity, activity.teamId);

            activity.uiHandler.sendMessage(activity.uiHandler
                    .obtainMessage(1002));
        }
        catch(Exception e)
        {
            activity.uiHandler.sendMessage(activity.uiHandler
                    .obtainMessage(1001));

            e.printStackTrace();
        }
    }

}

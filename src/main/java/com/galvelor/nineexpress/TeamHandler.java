package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.nineexpress.adapter.TeamAdapter;

class TeamHandler extends Handler {
    final TeamActivity activity;
    TeamHandler(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only a non-empty teamList builds a new adapter. A null or empty list, or a failed
            // fetch (1001), shows emptyView. The loading view hides either way.
            case 1001:
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.loadingView.setVisibility(View.GONE);
                break;
            case 1002:
                if(activity.teamList != null && activity.teamList.size() != 0) {
                    activity.teamAdapter = new TeamAdapter(activity, activity.teamList, activity.layoutMode);
                    activity.listView.setAdapter(activity.teamAdapter);
                }
                else {
                    activity.emptyView.setVisibility(View.VISIBLE);
                }

                activity.loadingView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}

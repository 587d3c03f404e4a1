/*
 * On click, moves TeamActivity's listView to position 1 rather than 0, jumping with no scroll
 * animation.
 */
package com.galvelor.nineexpress;

import android.view.View;

class TeamScrollToTopListener implements View.OnClickListener {
    final TeamActivity activity;
    TeamScrollToTopListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listView.setSelection(1);
    }

}

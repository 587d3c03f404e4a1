/*
 * Toggles the SlidingMenu held statically by AppState, then calls f.b with a button_click label
 * for TeamActivity's top-left button.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.AppState;

class TeamTopLeftClickListener implements View.OnClickListener {
    final TeamActivity activity;
    TeamTopLeftClickListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppState.getSlidingMenu().toggle();
        f.b(activity, "button_click", "九块九主页左上按钮");
    }

}

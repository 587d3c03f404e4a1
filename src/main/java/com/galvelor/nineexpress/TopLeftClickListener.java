/*
 * Toggles the shared sliding menu held by AppState on click, then passes f.b the "button_click"
 * label for the top-left button.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.AppState;

class TopLeftClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    TopLeftClickListener(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void onClick(View view) {
        AppState.getSlidingMenu().toggle();
        f.b(this.activity, "button_click", "我的左上按钮");
    }
}

/*
 * Opens SetActivity on click, then passes f.b the activity, "me" and the settings label.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;

class SettingsClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    SettingsClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SetActivity.class));
        f.b(this.activity, "me", "设置");
    }
}

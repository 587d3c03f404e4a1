/*
 * When clicked, calls f.b on the SetActivity with the labels set and about, then starts
 * AboutActivity from it with an explicit intent.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;

class AboutListener implements View.OnClickListener {
    final SetActivity activity;
    AboutListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        f.b(activity, "set", "about");
        Intent aboutIntent = new Intent(activity, AboutActivity.class);
        activity.startActivity(aboutIntent);
    }

}

/*
 * Opens CollectActivity on click, then passes f.b the activity, "me" and the favorites label.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;

class CollectClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    CollectClickListener(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CollectActivity.class));
        f.b(this.activity, "me", "收藏");
    }
}

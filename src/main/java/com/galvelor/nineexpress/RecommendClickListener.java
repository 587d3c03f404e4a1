/*
 * Opens TuijianActivity on click, then passes f.b the activity, "me" and the more-recommendations
 * label.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;

class RecommendClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    RecommendClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, TuijianActivity.class));
        f.b(this.activity, "me", "更多推荐");
    }
}

/*
 * On click, builds a com.umeng.fb.l for the activity and calls its f(), then passes f.b the "set"
 * and "feedBack" labels.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.umeng.a.f;

class FeedBackClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    FeedBackClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        new com.umeng.fb.l(this.activity).f();
        f.b(this.activity, "set", "feedBack");
    }
}

/*
 * On click, constructs com.umeng.fb.l for SetActivity and calls its f method, then calls f.b with
 * the set and feedBack labels.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.umeng.a.f;

class FeedbackListener implements View.OnClickListener {
    final SetActivity activity;
    FeedbackListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        (new com.umeng.fb.l(activity)).f();
        f.b(activity, "set", "feedBack");
    }

}

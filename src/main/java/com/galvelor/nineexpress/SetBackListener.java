/*
 * Finishes SetActivity when clicked, returning to whatever screen lies below it in the task.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SetBackListener implements View.OnClickListener {
    final SetActivity activity;
    SetBackListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

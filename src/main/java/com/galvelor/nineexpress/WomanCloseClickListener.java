/*
 * Closes Match_WomanActivity when its close control is tapped.
 */
package com.galvelor.nineexpress;

import android.view.View;

class WomanCloseClickListener implements View.OnClickListener {
    final Match_WomanActivity activity;

    WomanCloseClickListener(Match_WomanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Ends Match_WomanActivity; nothing is saved before it finishes.
        this.activity.finish();
    }
}

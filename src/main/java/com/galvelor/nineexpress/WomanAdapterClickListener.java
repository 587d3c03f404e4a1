/*
 * On click, sets the activity's adapter on its listView again, binding the list to that adapter.
 */
package com.galvelor.nineexpress;

import android.view.View;

class WomanAdapterClickListener implements View.OnClickListener {
    final Match_WomanActivity activity;

    WomanAdapterClickListener(Match_WomanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.listView.setAdapter(this.activity.adapter);
    }
}

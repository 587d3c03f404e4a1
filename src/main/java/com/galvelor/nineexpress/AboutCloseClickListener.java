/*
 * Closes the about screen: each click finishes the AboutActivity given to the constructor.
 */
package com.galvelor.nineexpress;

import android.view.View;

class AboutCloseClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}

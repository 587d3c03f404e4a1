/*
 * Holds a NewSearchActivity reference for a click listener whose onClick has an empty body.
 */
package com.galvelor.nineexpress;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    NoOpClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}

/*
 * Finishes NewSearchActivity when clicked, closing the search screen.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    SearchCloseClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}

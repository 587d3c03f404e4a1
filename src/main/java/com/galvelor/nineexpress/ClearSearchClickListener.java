/*
 * Clears the search box text and hides coIcon on click.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    ClearSearchClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.searchInput.setText("");
        // GONE also frees coIcon's space in the layout, unlike INVISIBLE.
        this.activity.coIcon.setVisibility(View.GONE);
    }
}

/*
 * Hides the sort and price filter panels of the search screen on click and clears
 * filterPanelShown, the same steps HidePanelClickListener takes.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ClosePanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    ClosePanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        this.activity.sortPanel.setVisibility(View.GONE);
        this.activity.priceFilterPanel.setVisibility(View.GONE);
        // ShowPanelClickListener sets this flag back to true.
        this.activity.filterPanelShown = false;
    }
}

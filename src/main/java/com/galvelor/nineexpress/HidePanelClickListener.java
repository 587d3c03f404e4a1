/*
 * Hides both filter panels of the search screen on click; its steps match ClosePanelClickListener,
 * so either one closes the panels.
 */
package com.galvelor.nineexpress;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    HidePanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        // filterPanelShown is cleared to match the hidden panels.
        this.activity.sortPanel.setVisibility(View.GONE);
        // Both panels are hidden together because ShowPanelClickListener always shows them as a
        // pair.
        this.activity.priceFilterPanel.setVisibility(View.GONE);
        this.activity.filterPanelShown = false;
    }
}

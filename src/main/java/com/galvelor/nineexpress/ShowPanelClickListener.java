/*
 * Shows the sort and price filter panels together on click and sets filterPanelShown, which the
 * close listeners later clear.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    ShowPanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        // Both panels always show together.
        this.activity.filterPanelShown = true;
        this.activity.sortPanel.setVisibility(View.VISIBLE);
        this.activity.priceFilterPanel.setVisibility(View.VISIBLE);
    }
}

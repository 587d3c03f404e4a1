package com.galvelor.nineexpress;

import android.view.View;

class ClosePanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    ClosePanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        // Has the same effect as HidePanelClickListener; keep both in step.
        this.activity.sortPanel.setVisibility(8);
        this.activity.priceFilterPanel.setVisibility(8);
        this.activity.filterPanelShown = false;
    }
}

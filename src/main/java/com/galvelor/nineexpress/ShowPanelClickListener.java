package com.galvelor.nineexpress;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    ShowPanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        // Both panels always show together; 0 is View.VISIBLE.
        this.activity.filterPanelShown = true;
        this.activity.sortPanel.setVisibility(0);
        this.activity.priceFilterPanel.setVisibility(0);
    }
}

package com.galvelor.nineexpress;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    HidePanelClickListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onClick(View view) {
        // 8 is View.GONE. filterPanelShown is cleared to match the hidden panels.
        this.activity.sortPanel.setVisibility(8);
        this.activity.priceFilterPanel.setVisibility(8);
        this.activity.filterPanelShown = false;
    }
}

/*
 * Applies the chosen price range. It builds priceFlag from minPrice and maxPrice, rebuilds the
 * search URL from the first page, shows loading and hides both filter panels.
 */
package com.galvelor.nineexpress;

import android.view.View;

class PriceFilterConfirmClickListener implements View.OnClickListener {
    final NewSearchActivity activity;

    PriceFilterConfirmClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The top of the slider stands for a price of up to 1000.
        if (this.activity.maxPrice == 250) {
            this.activity.maxPrice = 1000;
        }
        this.activity.pageOffset = 0;
        // Example: minPrice 100 and maxPrice 250 give priceFlag "100,1000".
        this.activity.priceFlag = this.activity.minPrice + "," + this.activity.maxPrice;
        this.activity.buildUrl(this.activity.keyword, this.activity.pageOffset, this.activity.sortFlag, this.activity.priceFlag);
        this.activity.showLoading();
        this.activity.sortPanel.setVisibility(View.GONE);
        this.activity.priceFilterPanel.setVisibility(View.GONE);
    }
}

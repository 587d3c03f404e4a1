/*
 * Finishes ShoppingProductActivity when clicked, returning to the screen that started it.
 */
package com.galvelor.nineexpress;

import android.view.View;

class ShoppingProductBackListener implements View.OnClickListener {
    final ShoppingProductActivity activity;
    ShoppingProductBackListener(ShoppingProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

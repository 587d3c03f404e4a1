/*
 * On click, starts SearchActivity from ShoppingActivity with an explicit intent that carries no
 * extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

class ShoppingToSearchListener implements View.OnClickListener {
    final ShoppingActivity activity;
    ShoppingToSearchListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(activity, SearchActivity.class);
        activity.startActivity(searchIntent);
    }

}

/*
 * Applies ShoppingActivity's load results on the handler's thread. On 1001 it shows the load
 * error; on 1002 it fills five grids from dataLists and hides the loading view; it ignores all
 * other codes. ShoppingLoadRunnable assigns dataLists before it posts, so this handler reads the
 * fetched data.
 */
package com.galvelor.nineexpress;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class ShoppingHandler extends Handler {
    final ShoppingActivity activity;
    ShoppingHandler(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                activity.showLoadError();
                break;
            case 1002:
                // A null dataLists counts as a failed load. A non-null list must hold at least
                // five entries, or get throws.
                if(activity.dataLists != null) {
                    activity.titleText.setTextColor(Color.parseColor("#c21e13"));
                    activity.fillGrid(activity.clothesList, activity.dataLists.get(0));
                    activity.fillGrid(activity.shoeList, activity.dataLists.get(1));
                    activity.fillGrid(activity.bagList, activity.dataLists.get(2));
                    activity.fillGrid(activity.accessoryList, activity.dataLists.get(3));
                    activity.fillGrid(activity.underwearList, activity.dataLists.get(4));
                }
                else {
                    activity.showLoadError();
                }
                // Runs on both outcomes of 1002, so loading ends whether the grids were filled or
                // the error was shown.
                activity.loadingView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}

/*
 * Fetches the shopping menu from ApiUrls.shoppingMenuUrl into ShoppingActivity.dataLists, then
 * posts 1002 so that ShoppingHandler fills the grids. If the fetch throws, the assignment is
 * skipped and 1001 is posted.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.config.ApiUrls;

class ShoppingLoadRunnable implements Runnable {
    final ShoppingActivity activity;
    ShoppingLoadRunnable(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try
        {
            activity.dataLists = activity.apiClient.fetchData(ApiUrls.shoppingMenuUrl, activity);

            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1002));
        }
        catch(Exception e)
        {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
        }
    }

}

/*
 * Loads the ad record through a new ItemCache, keyed by the app_id string resource, into
 * TabbarActivity.adInfo, then posts 1002 so that the handler can show or hide the ad.
 */
package com.galvelor.nineexpress;

import com.galvelor.nineexpress.data.ItemCache;

class TabbarAdLoadRunnable implements Runnable {
    final TabbarActivity activity;
    TabbarAdLoadRunnable(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try
        {
            ItemCache itemCache = new ItemCache();
            activity.adInfo = itemCache.loadAdInfo(activity, activity.getResources().getString(R.string.app_id));

            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1002));
        }
        catch(Exception e)
        {
            // Clearing adInfo sends TabbarHandler down its null branch, which hides the ad, so
            // both outcomes can post the same 1002.
            activity.adInfo = null;
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1002));
        }
    }

}

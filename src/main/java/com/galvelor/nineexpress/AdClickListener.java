/*
 * Opens the loaded ad's link in WebActivity when the ad is tapped. It passes the link, the ad's
 * title twice (as titleContent and as adb), a fixed actStats label and flag 2003.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;

class AdClickListener implements View.OnClickListener {
    final TabbarActivity activity;
    AdClickListener(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.adInfo != null) {
            Intent webIntent = new Intent(activity, WebActivity.class);
            webIntent.putExtra("flag", 2003);
            webIntent.putExtra("url", activity.adInfo.getLink());
            webIntent.putExtra("titleContent", activity.adInfo.getTitle());
            webIntent.putExtra("adb", activity.adInfo.getTitle());
            webIntent.putExtra("actStats", "闪屏广告");
            activity.startActivity(webIntent);
        }
        // Sits outside the null check, so every tap reaches f.b whether or not a page was opened.
        f.b(activity, "adb_click", "闪屏广告点击");
    }

}

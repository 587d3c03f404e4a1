/*
 * Hides TabbarActivity's adView with GONE, so it also gives up its layout space, then calls f.b
 * with the close label.
 */
package com.galvelor.nineexpress;

import android.view.View;

import com.umeng.a.f;

class AdCloseListener implements View.OnClickListener {
    final TabbarActivity activity;
    AdCloseListener(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adView.setVisibility(View.GONE);
        f.b(activity, "adb_click", "闪屏广告关闭");
    }

}

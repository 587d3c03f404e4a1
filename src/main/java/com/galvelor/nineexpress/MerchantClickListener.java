/*
 * On click, passes f.b the merchant sign-up label, then opens the cloudXzUrl page in a
 * WebActivity. It does so only when the network is up and NewMeActivity.loaded is true; otherwise
 * it shows a long toast giving the reason.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.NetworkUtil;

class MerchantClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    MerchantClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        f.b(this.activity, "me", "商家报名");
        // The network check comes first, so with no connection the not-started toast never shows,
        // whatever loaded holds.
        if (NetworkUtil.isNetworkConnected(this.activity)) {
            // loaded is written by NewMeStatusLoader from checkStatus and keeps its earlier value
            // until that run succeeds.
            if (this.activity.loaded) {
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("flag", 2005);
                intent.putExtra("titleContent", "热拍微店");
                intent.putExtra("url", ApiUrls.cloudXzUrl);
                this.activity.startActivity(intent);
                return;
            }
            Toast.makeText(this.activity, "尚未开始...", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.activity, "网络未打开！请检查网络连接...", Toast.LENGTH_LONG).show();
    }
}

/*
 * Opens the logistics status page in a WebActivity on click, with flag 2005, the page title and a
 * matching actStats label as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class LogisticsClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    LogisticsClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        // orderList5Url is a different address from the orderListUrl that TaobaoOrderClickListener
        // opens.
        intent.putExtra("url", ApiUrls.orderList5Url);
        intent.putExtra("titleContent", "我的物流状态");
        intent.putExtra("actStats", "我的物流状态");
        f.b(this.activity, "me", "我的物流状态");
        this.activity.startActivity(intent);
    }
}

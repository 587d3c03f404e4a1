/*
 * Opens the order list page from orderListUrl in a WebActivity on click, with flag 2005 and the
 * page title as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class TaobaoOrderClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    TaobaoOrderClickListener(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        intent.putExtra("url", ApiUrls.orderListUrl);
        intent.putExtra("titleContent", "我的淘宝订单");
        intent.putExtra("actStats", "我的淘宝订单");
        // f.b gets the same label as the title and runs before startActivity.
        f.b(this.activity, "me", "我的淘宝订单");
        this.activity.startActivity(intent);
    }
}

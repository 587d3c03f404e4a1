/*
 * Opens the account login page from its ApiUrls address in a WebActivity on click, with flag 2005
 * and the login title as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class TaobaoLoginClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    TaobaoLoginClickListener(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        intent.putExtra("url", ApiUrls.myTaobaoUrl);
        intent.putExtra("titleContent", "淘宝账号登录");
        // actStats carries the same text as the title, and f.b below gets it too.
        intent.putExtra("actStats", "淘宝账号登录");
        f.b(this.activity, "me", "淘宝账号登录");
        this.activity.startActivity(intent);
    }
}

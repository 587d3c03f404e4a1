/*
 * Opens the game top-up page from gameChongzhiUrl in a WebActivity on click, with flag 2005 and
 * the page title as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class QCoinClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    QCoinClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        intent.putExtra("url", ApiUrls.gameChongzhiUrl);
        intent.putExtra("titleContent", "Q币充值");
        intent.putExtra("actStats", "Q币充值");
        // f.b gets the same label as the title and runs before startActivity.
        f.b(this.activity, "me", "Q币充值");
        this.activity.startActivity(intent);
    }
}

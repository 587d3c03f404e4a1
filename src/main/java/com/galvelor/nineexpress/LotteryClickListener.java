/*
 * Opens the lottery page from caipiao2Url in a WebActivity on click, with flag 2005 and the page
 * title as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class LotteryClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    LotteryClickListener(NewMeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        intent.putExtra("url", ApiUrls.caipiao2Url);
        intent.putExtra("titleContent", "彩票");
        intent.putExtra("actStats", "彩票");
        // f.b gets the same label as the title and runs before startActivity.
        f.b(this.activity, "me", "彩票");
        this.activity.startActivity(intent);
    }
}

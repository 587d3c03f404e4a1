/*
 * Opens the free trial page in a WebActivity on click, with flag 2005, the shiyongIndexUrl address
 * and the page title as extras.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class FreeTrialClickListener implements View.OnClickListener {
    final NewMeActivity activity;

    FreeTrialClickListener(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("flag", 2005);
        intent.putExtra("url", ApiUrls.shiyongIndexUrl);
        intent.putExtra("titleContent", "免费试用");
        // actStats repeats the title text, and f.b below gets the same label under "me".
        intent.putExtra("actStats", "免费试用");
        f.b(this.activity, "me", "免费试用");
        this.activity.startActivity(intent);
    }
}

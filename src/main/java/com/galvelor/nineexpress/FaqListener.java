/*
 * Opens WebActivity on the page at ApiUrls.problemUrl with a fixed title and flag 2004, then calls
 * f.b with the set and tip labels.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;

class FaqListener implements View.OnClickListener {
    final SetActivity activity;
    FaqListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent webIntent = new Intent(activity, WebActivity.class);
        webIntent.putExtra("flag", 2004);
        webIntent.putExtra("titleContent", "常见问题");
        webIntent.putExtra("url", ApiUrls.problemUrl);
        activity.startActivity(webIntent);
        f.b(activity, "set", "tip");
    }

}

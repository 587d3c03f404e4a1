/*
 * Opens WebActivity on ApiUrls.cloudXzUrl with a fixed title and flag 2004 when the view is
 * clicked, then makes one com.umeng.a.f.b call with the activity and two labels.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.config.ApiUrls;

class AboutShopClickListener implements View.OnClickListener {
	
	AboutShopClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("flag", 2004);
		intent.putExtra("titleContent","商家版APP");
		intent.putExtra("url",ApiUrls.cloudXzUrl);
		activity.startActivity(intent);
		// UM 商家版APP点击
		com.umeng.a.f.b(activity, "button_click", "商家版APP点击");
	}
	
	final AboutActivity activity;
	
}

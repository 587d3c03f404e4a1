/*
 * Opens WebActivity on ApiUrls.appListUrl with flag 2005 and a fixed title, the same three extras
 * that SecondBannerClickListener sends.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.config.ApiUrls;

/**
 * With no apps handed over, the no-data image opens the recommended apps' page.
 */
class TuijianNoDataClickListener implements View.OnClickListener {
	final TuijianActivity activity;

	TuijianNoDataClickListener(TuijianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebActivity.class);
		// Flag 2005 sets this launch apart from the banner's 2004.
		intent.putExtra("flag", 2005);
		intent.putExtra("url", ApiUrls.appListUrl);
		intent.putExtra("titleContent", "软件推荐");
		activity.startActivity(intent);
	}
}

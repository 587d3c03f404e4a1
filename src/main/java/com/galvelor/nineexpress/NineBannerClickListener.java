/*
 * Handles a tap on the banner pager. When the network is up, it opens the current banner's link in
 * WebActivity with the same flag 2004 that AboutShopClickListener uses; otherwise it shows a
 * toast.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.widget.Toast;

import com.galvelor.nineexpress.config.NetworkUtil;
import com.galvelor.nineexpress.myview.MyViewPager;

class NineBannerClickListener implements MyViewPager.BannerAdListener {
	
	NineBannerClickListener(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBannerClick() {
		if (activity.banners != null) {
			// bannerIndex is set by NineBannerPageChangeListener and must fall within banners. For
			// example, index 2 gives the label "第2位图:" followed by the title.
			String bannerUrl = activity.banners.get(activity.bannerIndex).getUrl();
			String bannerTitle = activity.banners.get(activity.bannerIndex).getTitle();
			
			com.umeng.a.f.b(activity, "click_ad", "第" + activity.bannerIndex + "位图:"+bannerTitle);
			
			Boolean netState = NetworkUtil.isNetworkConnected(activity.getApplicationContext());
			if (netState) {
				Intent intent = new Intent(activity, WebActivity.class);
				intent.putExtra("flag", 2004);
				intent.putExtra("url", bannerUrl);
				intent.putExtra("titleContent", bannerTitle);
				activity.startActivity(intent);
				
			} else {
				Toast.makeText(activity.getApplicationContext(),
						"网络未打开！请检查网络连接...", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	final NineActivity activity;
}

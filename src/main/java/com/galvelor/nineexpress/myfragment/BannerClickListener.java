/*
 * When the banner pager is tapped, opens WebActivity on the page at the current bannerIndex,
 * passing its url and title along with flag 2004.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Intent;

import com.galvelor.nineexpress.WebActivity;
import com.galvelor.nineexpress.myview.MyViewPager;

class BannerClickListener implements MyViewPager.BannerAdListener {
	final NineFragment fragment;

	BannerClickListener(NineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBannerClick() {

		// Taps do nothing before banners are loaded; bannerIndex comes from PagerChangeListener
		// and must be inside bannerItems, or get throws IndexOutOfBoundsException.
		if (fragment.bannerItems != null) {
			String url = fragment.bannerItems.get(fragment.bannerIndex).getUrl();
			String titleContent = fragment.bannerItems.get(
					fragment.bannerIndex).getTitle();

			Intent intent = new Intent(fragment.getActivity(),
					WebActivity.class);
			intent.putExtra("flag", 2004);
			intent.putExtra("url", url);
			intent.putExtra("titleContent", titleContent);
			intent.putExtra("actStats", "轮播条广告" + fragment.bannerIndex);
			fragment.getActivity().startActivity(intent);
			com.umeng.a.f.b(fragment.getActivity(), "ad_click", "轮播条广告" + fragment.bannerIndex);				
			}
		}
}

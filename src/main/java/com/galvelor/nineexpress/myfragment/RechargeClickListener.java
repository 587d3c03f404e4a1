/*
 * Opens WebActivity on the fixed chongzhi2Url page with flag 2004, the same extras
 * BannerClickListener sends, and uses the recharge label as both the title and actStats.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.WebActivity;
import com.galvelor.nineexpress.config.ApiUrls;

class RechargeClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	RechargeClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(),
				WebActivity.class);
		intent.putExtra("flag", 2004);
		intent.putExtra("titleContent", "手机充值");
		intent.putExtra("url", ApiUrls.chongzhi2Url);
		intent.putExtra("actStats", "手机充值");
		fragment.startActivity(intent);
		com.umeng.a.f.b(fragment.getActivity(), "cat", "手机充值");			
	}
}

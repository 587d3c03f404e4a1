/*
 * Applies background load results to NineActivity on the thread that owns this handler. Tasks
 * store their data in the activity's fields and then post a code. Codes 101, 102 and 103 carry the
 * three product lists, 1005 the banners, 1007 the app config and 1001 a failure, while 1006 moves
 * the banner pager to bannerIndex. The no-argument Handler constructor binds to the creating
 * thread's looper, so this handler has to be built on the UI thread for its view calls to be
 * legal.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galvelor.nineexpress.adapter.NineAdapter;
import com.galvelor.nineexpress.config.AppState;

class NineActivityHandler extends Handler {
	
	NineActivityHandler(NineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		
		case 101:
			// Each list case marks its tab loaded (1) or not loaded (0) and shows either a fresh
			// NineAdapter or the no-products layout. It hides the progress layout in both
			// outcomes.
			if(activity.firstList!=null && activity.firstList.size()!=0) {
				activity.firstLoaded = 1;
				activity.listAdapter = new NineAdapter(activity, activity.firstList,0);
				activity.listView.setAdapter(activity.listAdapter);
			}else{
				activity.firstLoaded = 0;
				activity.noProductsLayout.setVisibility(View.VISIBLE);
			}
			activity.progressLayout.setVisibility(View.GONE);
			break;
			
		case 102:
			if(activity.secondList!=null && activity.secondList.size()!=0) {
				activity.secondLoaded = 1;
				activity.listAdapter = new NineAdapter(activity, activity.secondList,0);
				activity.listView.setAdapter(activity.listAdapter);
			}else{
				activity.secondLoaded = 0;
				activity.noProductsLayout.setVisibility(View.VISIBLE);
			}
			activity.progressLayout.setVisibility(View.GONE);
			break;
			
		case 103:
			if(activity.thirdList!=null && activity.thirdList.size()!=0) {
				activity.thirdLoaded = 1;
				activity.listAdapter = new NineAdapter(activity, activity.thirdList,0);
				activity.listView.setAdapter(activity.listAdapter);
			}else{
				activity.thirdLoaded = 0;
				activity.noProductsLayout.setVisibility(View.VISIBLE);
			}
			activity.progressLayout.setVisibility(View.GONE);
			break;
			
		case 1001:
			// A single failure from any task clears all three loaded flags, not only the flag of
			// the tab that failed.
			activity.loadingFlag = true;
			activity.firstLoaded = 0;
			activity.secondLoaded = 0;
			activity.thirdLoaded = 0;
			break;
			

		case 1005:
			if (activity.banners != null) {
				// More than 8 banners hides the dots entirely; the banner pages are set up either
				// way.
				activity.bannerCount = activity.banners.size();
				if (activity.bannerCount>8){
					activity.dotsLayout.setVisibility(View.GONE);
				}else{
					for(int i=0; i<activity.bannerCount; i++){
						activity.dotImages[i].setVisibility(View.VISIBLE);
						activity.dotLayouts[i].setVisibility(View.VISIBLE);
					}
					// an empty banner list has no dot to highlight
					if (activity.bannerCount > 0) {
						// Dots are lit in reverse order, so with 5 banners and pageIndex 0,
						// dotImages[4] turns pink.
						activity.dotImages[activity.bannerCount-1-activity.pageIndex]
						   .setBackgroundResource(R.drawable.lunbo_dot_pink);
					}
				}
				activity.setupBanner();
			}
			break;
			
		case 1006:
			activity.bannerPager.setCurrentItem(activity.bannerIndex);
			break;
			
		case 1007:
			if(activity.appConfig!=null) {
				AppState.setLastUrl(activity.appConfig.getUrl());
				AppState.setLastTitle(activity.appConfig.getTitle());
				AppState.setLastTag(activity.appConfig.getTag());
			}else{
				Toast.makeText(activity.getApplicationContext(),
						"网络无数据，请查看数据链接...", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	
	final NineActivity activity;
}

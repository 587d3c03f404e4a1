/*
 * Applies search results on the handler's thread. Code 1101 shows suggestions in searchList. Codes
 * 1102 and 1103 do the same thing: they fill listFirst and listSecond from the first two
 * hot-keyword lists.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;

import com.galvelor.nineexpress.adapter.CategoryAdapter;

class SearchActivityHandler extends Handler {
	
	SearchActivityHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		
		case 1101:
			if(activity.suggestions!=null) {
				activity.resultAdapter = new CategoryAdapter(activity, activity.suggestions);
				activity.searchList.setAdapter(activity.resultAdapter);
			}
			break;
			
		case 1102:
			// hotKeywords must hold at least two entries because get(1) runs with no size check,
			// and only the second entry is tested for null.
			if (null != activity.hotKeywords
					&& null != activity.hotKeywords.get(1)) {
				activity.resultAdapter = new CategoryAdapter(activity,activity.hotKeywords.get(0));
				activity.listFirst.setAdapter(activity.resultAdapter);
				// resultAdapter is reused, so afterwards it refers to listSecond's adapter rather
				// than listFirst's.
				activity.resultAdapter = new CategoryAdapter(activity,activity.hotKeywords.get(1));
				activity.listSecond.setAdapter(activity.resultAdapter);
			}
			break;
			
		case 1103:
			if (null != activity.hotKeywords
					&& null != activity.hotKeywords.get(1)) {
				activity.resultAdapter = new CategoryAdapter(activity,activity.hotKeywords.get(0));
				activity.listFirst.setAdapter(activity.resultAdapter);
				activity.resultAdapter = new CategoryAdapter(activity,activity.hotKeywords.get(1));
				activity.listSecond.setAdapter(activity.resultAdapter);
			}
			break;
		}
	}

	final SearchActivity activity;
}

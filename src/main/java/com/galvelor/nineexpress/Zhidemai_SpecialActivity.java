/*
 * Shows topic items: loadItems points url at a fixed topic address, shows the progress panel and
 * runs SpecialLoader on a new thread, and pull-to-refresh repeats that. ScrollListener drives a
 * one-time end toast and the back-to-top button from the first visible row. Back closes the
 * sliding menu or returns to the nine tab.
 */
package com.galvelor.nineexpress;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.SpecialAdapter;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.SpecialItem;

import java.util.List;

/**
 * 值得买专题界面
 *
 */
public class Zhidemai_SpecialActivity extends Activity {
	
	SwipeRefreshLayout refreshLayout;
	private ImageView topButton;
	ListView listView;
	RelativeLayout progressLayout;
	ItemCache cache = new ItemCache();
	List<SpecialItem> items = null;
	SpecialAdapter adapter = null;
	/**
	 * Set by loadItems before each loader thread starts.
	 */
	String url = null;
	/**
	 * Created during construction, so it exists before onCreate starts SpecialLoader.
	 */
	Handler handler = new SpecialHandler(this);
	int lastFirstVisible=0;
	Boolean hasMore=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhidemai3);
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
	    mPushAgent.onAppStart();
		// Views are looked up before loadItems shows progressLayout and before bindTopButton uses
		// topButton.
		initViews();
		loadItems();
		bindTopButton();
	}
	
	/**
	 * 初始化各种参数
	 */
	private void initViews(){
		listView = (ListView) findViewById(R.id.lv);
		progressLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		topButton = (ImageView) findViewById(R.id.top);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		refreshLayout.setOnRefreshListener(new RefreshListener());
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.white, android.R.color.holo_red_light,
				android.R.color.white);
	}
	
	/**
	 * 异步加载专题数据页面内容
	 */
	private void loadItems(){
		progressLayout.setVisibility(View.VISIBLE);
		// Assigned before the thread starts, so a read of url from that thread sees this value.
		url = ApiUrls.yunyingZhuantiChangeUrl;
		new Thread(new SpecialLoader(this)).start();
	}
	
	/**
	 * 回到顶部按钮的监听事件
	 */
	private void bindTopButton(){
		topButton.setOnClickListener(new SpecialTopClickListener(this));
	}
	
	/**
	 * 上下拉刷新响应
	 */
	public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh() {
			loadItems();
		}
	}
	
	/**
	 * 上下拉滚动监听方法
	 */
	final class ScrollListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
				lastFirstVisible=listView.getFirstVisiblePosition();
				// Coming to rest at the first row hides the top button.
				if(lastFirstVisible==0)
					topButton.setVisibility(View.GONE);
			}
	   	}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
		    int visibleItemCount, int totalItemCount) {
		    // 判断是否滚动到底部
			int  i = listView.getLastVisiblePosition();
			// Zero-based last visible index plus one equals the row count only when the final row
			// is on screen, e.g. 9 + 1 = 10 for ten rows.
			if (hasMore && ++i == totalItemCount) {
				hasMore = false;
				Toast.makeText(Zhidemai_SpecialActivity.this, "没有更多数据了……", Toast.LENGTH_SHORT).show();
			}
			// Scrolling to later rows hides the top button and scrolling back up shows it,
			// measured from the last idle position.
			if(listView.getFirstVisiblePosition()-lastFirstVisible>0)					  
				topButton.setVisibility(View.GONE);
			else if(listView.getFirstVisiblePosition()-lastFirstVisible<0)
				topButton.setVisibility(View.VISIBLE);
		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back returns true without reaching the default handling, either closing the open sliding
		// menu or switching to the nine tab.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (AppState.getSlidingMenu().isMenuShowing()) {
				AppState.getSlidingMenu().toggle();
			} else {
				AppState.getTabRadioGroup().check(R.id.radio_nine);
				AppState.getTabHost().setCurrentTabByTag("nine");
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	//友盟统计SDK代码，App使用统计
	public void onResume() {
		super.onResume();
		f.a("值得买专题界面");		
	}
	//友盟统计SDK代码，App使用统计
	@Override
	public void onPause() {
		super.onPause();
		f.b("值得买专题界面");
	}
}

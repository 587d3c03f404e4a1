/*
 * Shows a list of selected products: loadProducts shows a progress panel, runs the network check
 * and starts JinxuanLoader on a new thread, and a swipe-to-refresh gesture repeats that call.
 * ScrollListener shows a one-time end-of-list toast and toggles the back-to-top button by
 * comparing the first visible row with the row recorded when scrolling last stopped. Back closes
 * the shared sliding menu if open, otherwise switches to the nine tab instead of leaving.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.ProductAdapter;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.NetworkUtil;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * 值得买精选界面，多个商品条目排列，图文展示
 */
public class Zhidemai_JinxuanActivity extends BasicActivity {
	
	SwipeRefreshLayout refreshLayout;
	private ImageView topButton=null;
	ListView listView=null;
	List<ProductItem> productList=null;
	ProductAdapter adapter=null;
	ItemCache cache = new ItemCache();
	RelativeLayout progressLayout=null;
	/**
	 * Default only; initViews overwrites it with the real screen width before imageParams is
	 * built.
	 */
	private int screenWidth=170;//屏幕宽度
	LinearLayout.LayoutParams imageParams=null;
	/**
	 * First visible row recorded when scrolling last went idle; onScroll compares against it.
	 */
	int lastFirstVisible=0;
	/**
	 * Cleared after the end-of-list toast so it shows once; no method in this class sets it back
	 * to true.
	 */
	Boolean hasMore=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhidemai2);
		PushAgent.getInstance(
				getApplicationContext()).onAppStart();
		// initViews must come first, since loadProducts shows progressLayout found there and
		// bindTopButton uses topButton.
		initViews();
		loadProducts();	
		bindTopButton();
	}
	
	/**
	 * 回到顶部
	 */
	private void bindTopButton(){
		topButton.setOnClickListener(new JinxuanTopClickListener(this));
	}
	
	/**
	 * 初始化各种参数
	 */
	private void initViews(){
		listView=(ListView)findViewById(R.id.lv);
		progressLayout=(RelativeLayout)findViewById(R.id.relativeLayoutPB);
		topButton=(ImageView)findViewById(R.id.top);
		screenWidth=AppState.getScreenWidth();
		// Full width by two thirds of it, e.g. 720 wide gives 720*2/3 = 480 high.
		imageParams=new LinearLayout.LayoutParams(
				screenWidth,screenWidth*2/3);
		refreshLayout=(SwipeRefreshLayout)
				findViewById(R.id.swipe_refresh);
		refreshLayout.setOnRefreshListener(new RefreshListener());
		refreshLayout.setColorScheme(
				android.R.color.holo_red_light, 
				android.R.color.white,
				android.R.color.holo_red_light, 
				android.R.color.white);
	}
	
	/**
	 * 异步加载值得买-精选的数据信息
	 */
	protected void loadProducts(){
		// The network check's return value is not used, so the loader thread starts either way.
		progressLayout.setVisibility(View.VISIBLE);
		NetworkUtil.checkNetwork(Zhidemai_JinxuanActivity.this);
		new Thread(
				new JinxuanLoader(this)).start();
	}
	
	/**
	 * 上下拉刷新响应
	 *
	 */
	public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh() {
			loadProducts();
		}
	}
	
	/**
	 * 列表滚动监听，滚动到底部时提示没有更多数据，并控制回到顶部按钮的显示
	 *
	 */
	final class ScrollListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Only an idle list updates the baseline row; being back at row 0 hides the top
			// button.
			if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
				lastFirstVisible=listView.getFirstVisiblePosition();
				if(lastFirstVisible==0)
					topButton.setVisibility(View.GONE);
		    }
	   	}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
		    int visibleItemCount, int totalItemCount) {
		    // 判断是否滚动到底部
			int  i = listView.getLastVisiblePosition();
			// The last visible index is zero based, so index plus one equal to totalItemCount
			// means the final row is on screen, e.g. index 19 of 20 rows.
			if (hasMore && ++i == totalItemCount) {
				hasMore = false;
				Toast.makeText(Zhidemai_JinxuanActivity.this, "没有更多数据了……", Toast.LENGTH_SHORT).show();
			}
			// A first row later than the idle baseline hides the top button, an earlier one shows
			// it, and no change leaves it alone.
			if(listView.getFirstVisiblePosition()-lastFirstVisible>0)					  
				topButton.setVisibility(View.GONE);
			else if(listView.getFirstVisiblePosition()-lastFirstVisible<0)
				topButton.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean result = true;
		// Back returns true without calling super, either closing the open sliding menu or
		// switching to the nine tab.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(AppState.getSlidingMenu().isMenuShowing()){
				AppState.getSlidingMenu().toggle();
			}else{
				AppState.getTabRadioGroup().check(R.id.radio_nine);
				AppState.getTabHost().setCurrentTabByTag("nine");
			}
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * 异步处理加载后的数据信息
	 */
	Handler handler=new JinxuanHandler(this);
	
	@Override
	//友盟统计SDK代码，App使用统计
	public void onResume() {
		super.onResume();
	    f.a("值得买精选界面");		
	}
	//友盟统计SDK代码，App使用统计
	@Override
	public void onPause() {
		super.onPause();
	    f.b("值得买精选界面");
	}
}

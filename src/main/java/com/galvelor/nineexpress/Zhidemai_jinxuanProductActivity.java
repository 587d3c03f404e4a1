/*
 * Shows the product list for one selected type: the caller passes a more url and a type in the
 * intent, the type becomes the title, and loadProducts shows progress and starts
 * JinxuanProductLoader on a new thread, as pull-to-refresh does again. Touch events go to a
 * GestureDetector backed by FlingFinishListener. ScrollListener gives a one-time end-of-list toast
 * and toggles the back-to-top button.
 */
package com.galvelor.nineexpress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.ProductListAdapter;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.NetworkUtil;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.gesture.FlingFinishListener;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * 值得买精选产品详情展示页面
 */
public class Zhidemai_jinxuanProductActivity extends BasicActivity {

	SwipeRefreshLayout refreshLayout;
	private GestureDetector gestureDetector;
	private ImageView backButton = null;
	private ImageView topButton = null;
	private TextView titleView = null;
	ListView listView = null;
	List<ProductItem> productList = null;
	ProductListAdapter adapter = null;
	ItemCache cache = new ItemCache();
	RelativeLayout progressLayout = null;
	private int screenWidth = 170;
	LinearLayout.LayoutParams imageParams = null;
	/**
	 * Url handed in through the more extra; null if the caller left it out.
	 */
	String moreUrl = null;
	private String type = null;
	int lastFirstVisible = 0;
	/**
	 * Cleared after the single end-of-list toast and not reset anywhere in this class.
	 */
	Boolean hasMore = true;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches the activity receives go only to the gesture detector, whose result is returned
		// as whether the event was consumed.
		return gestureDetector.onTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhidemai_product);
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
	    mPushAgent.onAppStart();
		// initViews first because readIntent writes titleView, and readIntent before loadProducts
		// so moreUrl and type are set when the loader thread starts.
		initViews();
		readIntent();
		loadProducts();
		bindClicks();
	}

	/**
	 * 初始化监听事件
	 */
	private void bindClicks() {
		backButton.setOnClickListener(new JinxuanProductBackClickListener(this));
		topButton.setOnClickListener(new JinxuanProductTopClickListener(this));
	}
	
	/**
	 * 获取跳转到该页面时Intent携带的相关参数信息
	 */
	private void readIntent() {
		Intent intent = getIntent();
		moreUrl = intent.getStringExtra("more");
		type = intent.getStringExtra("type");
		titleView.setText(type);
	}

	/**
	 * 加载控件，并初始化
	 */
	private void initViews() {
		// The detector is created here, so it exists before any touch can reach onTouchEvent.
		gestureDetector = new GestureDetector(this, new FlingFinishListener(
				this));
		backButton = (ImageView) findViewById(R.id.left_iv);
		listView = (ListView) findViewById(R.id.lv);
		titleView = (TextView) findViewById(R.id.title);
		progressLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPB);
		topButton = (ImageView) findViewById(R.id.top);
		screenWidth = AppState.getScreenWidth();
		// Square image size, each side the screen width, e.g. 720 by 720.
		imageParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		refreshLayout.setOnRefreshListener(new RefreshListener());
		refreshLayout.setColorScheme(android.R.color.holo_red_light,
				android.R.color.white, android.R.color.holo_red_light,
				android.R.color.white);
	}

	/**
	 * 异步加载产品信息
	 */
	protected void loadProducts() {
		// Shows progress, runs the network check without using its result, then starts the loader
		// thread.
		progressLayout.setVisibility(View.VISIBLE);
		NetworkUtil.checkNetwork(Zhidemai_jinxuanProductActivity.this);
		new Thread(new JinxuanProductLoader(this)).start();
	}
	
	/**
	 * 上下拉刷新响应
	 */
	public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh() {
			loadProducts();
		}
	}

	/**
	 * 上下拉滚动监听方法
	 */
	final class ScrollListener implements AbsListView.OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				lastFirstVisible = listView.getFirstVisiblePosition();
				if (lastFirstVisible == 0)
					topButton.setVisibility(View.GONE);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// 判断是否滚动到底部
			int i = listView.getLastVisiblePosition();
			// One past the zero-based last visible index equals totalItemCount only when the final
			// row is visible.
			if (hasMore && ++i == totalItemCount) {
				hasMore = false;
				Toast.makeText(Zhidemai_jinxuanProductActivity.this,
						"没有更多数据了……", Toast.LENGTH_SHORT).show();
			}
			// A first row past the idle baseline hides the top button; one before it shows it.
			if (listView.getFirstVisiblePosition() - lastFirstVisible > 0)
				topButton.setVisibility(View.GONE);
			else if (listView.getFirstVisiblePosition() - lastFirstVisible < 0)
				topButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 异步处理加载的数据信息
	 */
	Handler handler = new JinxuanProductHandler(this);
    
	@Override
	//友盟统计SDK代码，App使用统计
	public void onResume() {
		super.onResume();
	    f.a("值得买精选详情界面");		
	}
	//友盟统计SDK代码，App使用统计
	@Override
	public void onPause() {
		super.onPause();
	    f.b("值得买精选详情界面");
	}
}

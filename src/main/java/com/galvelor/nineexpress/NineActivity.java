/*
 * Runs the main product screen: a list whose header holds an auto-scrolling banner, a row of entry
 * tabs and a three-way switch row. onCreate sets up push and stats, finds and sizes the views,
 * then starts background threads for the config switch, the banner feed and the first product
 * list; each load task gets this activity and reports back through uiHandler. selectTab either
 * asks uiHandler to redisplay a list whose loaded flag is 1 or starts that list's load thread. A
 * single-thread scheduler, created in onStart and shut down in onStop, advances bannerIndex every
 * five seconds and posts message 1006.
 */
package com.galvelor.nineexpress;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.NineAdapter;
import com.galvelor.nineexpress.db.BaseDatabase;
import com.galvelor.nineexpress.db.CategoryDatabase;
import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.jpush.PushHelper;
import com.galvelor.nineexpress.model.BannerItem;
import com.galvelor.nineexpress.model.AppConfig;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myview.MyListView;
import com.galvelor.nineexpress.myview.MyViewPager;
import com.galvelor.nineexpress.settings.ChannelUtil;
import com.galvelor.nineexpress.settings.PreferenceStore;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NineActivity extends BasicFragmentActivity {

	MyViewPager bannerPager;
	int bannerCount;
	
	private PreferenceStore dataHelper = new PreferenceStore();
	
	private LinearLayout ll1Layout;
	private LinearLayout ll2Layout,ll2_2Layout;
	
	private View headerView;
	
	private TelephonyManager telephonyManager;
	private String deviceId;
	
	
	private ImageView leftImage = null;
	private ImageView rightImage = null;
	
	RelativeLayout noProductsLayout;
	
	AppConfig appConfig = null;
	ItemCache itemCache = new ItemCache();
	
	private LinearLayout.LayoutParams bannerParams = null;
	private LinearLayout.LayoutParams itemParams = null;

	/**
	 * Placeholders only; initViews replaces both with values derived from the screen width before
	 * anything here uses them.
	 */
	private int itemWidth = 170;
	private int itemHeight = 170;

	NineAdapter listAdapter;
	
	List<ProductItem> firstList = null;
	List<ProductItem> secondList = null;
	List<ProductItem> thirdList = null;
	private int refreshOffset = 0;
	String requestUrl = null;

	private int requestOffset = 0;

	String apiUrl = null;

	Boolean loadingFlag = false;
	int loadState = 0;
	private Boolean refreshFlag = false;

	RelativeLayout progressLayout = null;

	private int cid = 0;
	MyListView listView;
	LinearLayout dotsLayout = null;
	int pageIndex = 0;

	
	private ImageView topImage;
	
	/**
	 * Index of the banner page to show next; BannerScrollTask advances it modulo the number of
	 * banner views inside a block synchronized on bannerPager.
	 */
	int bannerIndex = 0;

	private int selectedTab = -1;

	private LinearLayout llTop;
	private LinearLayout llSecond;
	private LinearLayout llSecondLeft;
	private LinearLayout llSecondRight;
	
	private TextView tab1Text;
	private TextView tab2Text;
	private TextView tab3Text;
	private TextView tab4Text;
	private TextView tv2_1Text;
	private TextView tv2_2Text;
	private TextView tv2_3Text;
	
	private TextView tv2_1TopText;
	private TextView tv2_2TopText;
	private TextView tv2_3TopText;

	private LinearLayout bannerLayout;

	private LinearLayout dotLayout8;
	private LinearLayout dotLayout7;
	private LinearLayout dotLayout6;
	private LinearLayout dotLayout5;
	private LinearLayout dotLayout4;
	private LinearLayout dotLayout3;
	private LinearLayout dotLayout2;
	private LinearLayout dotLayout1;

	LinearLayout[] dotLayouts;// 8个点

	private ImageView dotImage8;
	private ImageView dotImage7;
	private ImageView dotImage6;
	private ImageView dotImage5;
	private ImageView dotImage4;
	private ImageView dotImage3;
	private ImageView dotImage2;
	private ImageView dotImage1;

	ImageView[] dotImages;// 8个点状图片

	String bannerUrl = null;

	/**
	 * Must be non-null before setupBanner runs, and ImagePagerAdapter reports its size as the page
	 * count.
	 */
	List<BannerItem> banners = null;
	private List<BannerItem> bannerItems = null;

	private List<ImageView> bannerViews;

	private ScheduledExecutorService scheduler;

	/**
	 * Set to 1 when the matching list is already held; selectTab then redisplays it through
	 * uiHandler, while any other value makes it start a new load.
	 */
	int firstLoaded = 0;
	int secondLoaded = 0;
	int thirdLoaded = 0;

	/**
	 * Receives this class's message codes: 101 to 103 from selectTab and 1006 from
	 * BannerScrollTask. It is built at field initialisation, so it exists before any load thread
	 * starts.
	 */
	Handler uiHandler = new NineActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nine);
		// Push setup failures are swallowed so the rest of onCreate still runs; PushAgent is
		// enabled and started either way.
		try {
		initPush();
		}catch(Exception e){}
		PushAgent.getInstance(this).enable();
		PushAgent.getInstance(this).onAppStart();
		clearCacheIfNeeded();

		// initViews must come first, because loadConfig, initData and bindListeners all use views
		// or fields it sets, and initHeaderViews inside it already starts the banner load.
		initViews();
		loadConfig();
		initData();
		bindListeners();
		initStatistics();
	}

	private void initData() {
		// With requestOffset at 0 this is listApiUrl followed by "0". The URL is set before
		// loadFirstPage starts its thread.
		requestUrl = ApiUrls.listApiUrl + requestOffset;
		loadFirstPage();
	}

	/**
	 * Each call starts a fresh thread running the task with this activity; selectTab calls it
	 * again whenever firstLoaded is not 1.
	 */
	final void loadFirstPage() {
		new Thread(new NineFirstListLoadTask(this)).start();
	}

	private void loadSecondPage() {
		new Thread(new NineSecondListLoadTask(this)).start();
	}

	private void loadThirdPage() {
		new Thread(new NineThirdListLoadTask(this)).start();
	}

	/**
	 * Reports the channel from ChannelUtil to StatService before switching the service on; debug
	 * logging stays off.
	 */
	private void initStatistics() {
		StatService.setAppChannel(this,
				ChannelUtil.getChannel(this),
				true);
		StatService.setOn(this, 1);
		StatService.setDebugOn(false);
	}

	private void clearCacheIfNeeded() {
		f.d(this);
		String value = f.e(this, "clear_cache");
		// Only the exact string "1" clears both databases and shows the toast; null or any other
		// value leaves the cache as it is.
		if (value != null && "1".equals(value)) {
			BaseDatabase baseDB = new BaseDatabase(this);
			CategoryDatabase categoryDB = new CategoryDatabase(
					this);
			baseDB.clear();
			categoryDB.clear();
			Toast.makeText(this, "缓存太多，已清理！O(∩_∩)O", Toast.LENGTH_SHORT).show();

		}
	}

	private void initPush() {
		 PushHelper helper = new PushHelper(this);

		 // 初始化push参数
		 helper.setTag(getResources().getString(R.string.version_name_tag));
		 helper.init();
		 new com.umeng.fb.l(this).c();
		 com.umeng.update.c.c(this);
	}

	private void bindListeners() {
		// Every view used here is assigned in initViews or initHeaderViews, which is why onCreate
		// calls this afterwards.
		leftImage.setOnClickListener(new NineHomeTopLeftClickListener(this));
		tv2_1Text.setOnClickListener(new NineSwitchToTab0Listener(this));
		tv2_2Text.setOnClickListener(new NineSwitchToTab1BListener(this));
		tv2_3Text.setOnClickListener(new NineSwitchToTab2BListener(this));

		// The tv2_x fields come from the list header and the tv2_xTop fields from the activity
		// layout; both rows get listeners that switch among the three lists.
		tv2_1TopText.setOnClickListener(new NineSwitchToTab0BListener(this));
		tv2_2TopText.setOnClickListener(new NineSwitchToTab1Listener(this));
		tv2_3TopText.setOnClickListener(new NineSwitchToTab2Listener(this));
		
		bannerPager.setOnSingleTouchListener(new NineBannerClickListener(this));
		topImage.setOnClickListener(new NineScrollToSecondListener(this));

		listView.setonRefreshListener(new NineRefreshListener(this));

		
		tab1Text.setOnClickListener(new NineOpenItemListener(this));
		tab2Text.setOnClickListener(new NineLoginClickListener(this));

		tab3Text.setOnClickListener(new NineDayShopClickListener(this));

		tab4Text.setOnClickListener(new NineMatchWomanClickListener(this));

	}

	private void initViews() {
		leftImage = (ImageView) findViewById(R.id.left_iv);
		rightImage = (ImageView) findViewById(R.id.right_iv);
		
		// For example, a screen width of 720 gives itemWidth 720/2-20 = 340 and itemHeight
		// 720*3/8-25 = 270-25 = 245.
		itemWidth = AppState.getScreenWidth() / 2 - 20;
		itemHeight = AppState.getScreenWidth() * 3 / 8 - 25;

		// bannerParams is square at itemWidth and is handed to AppState; itemParams is square at
		// itemHeight.
		bannerParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
		itemParams = new LinearLayout.LayoutParams(itemHeight, itemHeight);
		AppState.setTabLayoutParams(bannerParams);

		// These are looked up before initHeaderViews adds the header, so ids such as tv2_1 and
		// ll2_2 resolve in activity_nine rather than in the header, which reuses them.
		llTop = (LinearLayout) findViewById(R.id.ll);
		llSecond =(LinearLayout) findViewById(R.id.ll2);
		llSecondLeft = (LinearLayout) findViewById(R.id.ll2_1);
		llSecondRight = (LinearLayout) findViewById(R.id.ll2_2);
		tv2_1TopText = (TextView) findViewById(R.id.tv2_1);
		tv2_2TopText = (TextView) findViewById(R.id.tv2_2);
		tv2_3TopText = (TextView) findViewById(R.id.tv2_3);
		listView = (MyListView) findViewById(R.id.mylv);
		topImage = (ImageView) findViewById(R.id.top);
		listView.setTitleView(llTop);
		listView.setTopView(topImage);
		listView.setTop_pageView(llSecond);
		
		progressLayout = ((RelativeLayout) findViewById(R.id.relativeLayoutPB));
		noProductsLayout = (RelativeLayout) findViewById(R.id.no_products);
		initHeaderViews();
	}

	private void initHeaderViews() {
		// Inflated without a parent and added as a list header, so its children must be found
		// through headerView, not through the activity.
		headerView = getLayoutInflater().inflate(R.layout.nine_head,null);
		listView.addHeaderView(headerView);
		
		bannerLayout = (LinearLayout) headerView
				.findViewById(R.id.ll_vPager);

		bannerPager = (MyViewPager) headerView
				.findViewById(R.id.mvpager);
		
		ll1Layout = (LinearLayout) headerView.findViewById(R.id.ll_1);
		ll2Layout = (LinearLayout) headerView.findViewById(R.id.ll_2);
		ll2_2Layout = (LinearLayout) headerView.findViewById(R.id.ll2_2);
		listView.setll_topView(ll2Layout);
		
		tab1Text = (TextView) headerView.findViewById(R.id.tv1);
		tab2Text = (TextView) headerView.findViewById(R.id.tv2);
		tab3Text = (TextView) headerView.findViewById(R.id.tv3);
		tab4Text = (TextView) headerView.findViewById(R.id.tv4);
		tv2_1Text = (TextView) headerView.findViewById(R.id.tv2_1);
		tv2_2Text = (TextView) headerView.findViewById(R.id.tv2_2);
		tv2_3Text = (TextView) headerView.findViewById(R.id.tv2_3);

		// deviceId becomes part of bannerUrl in loadRecommend, so it is read before that call at
		// the end of this method; getDeviceId can return null, which concatenation turns into the
		// text "null".
		telephonyManager = (TelephonyManager) NineActivity.this
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = telephonyManager.getDeviceId();

		dotsLayout = (LinearLayout) headerView.findViewById(R.id.ll_dot);

		dotLayout8 = (LinearLayout) headerView.findViewById(R.id.l_dot8);
		dotLayout7 = (LinearLayout) headerView.findViewById(R.id.l_dot7);
		dotLayout6 = (LinearLayout) headerView.findViewById(R.id.l_dot6);
		dotLayout5 = (LinearLayout) headerView.findViewById(R.id.l_dot5);
		dotLayout4 = (LinearLayout) headerView.findViewById(R.id.l_dot4);
		dotLayout3 = (LinearLayout) headerView.findViewById(R.id.l_dot3);
		dotLayout2 = (LinearLayout) headerView.findViewById(R.id.l_dot2);
		dotLayout1 = (LinearLayout) headerView.findViewById(R.id.l_dot1);

		// Filled from dot8 down to dot1, so index 0 is dot8 and index 7 is dot1; dotImages follows
		// the same order.
		dotLayouts = new LinearLayout[] { dotLayout8, dotLayout7, dotLayout6,
				dotLayout5, dotLayout4, dotLayout3, dotLayout2, dotLayout1 };

		dotImage8 = (ImageView) headerView.findViewById(R.id.dot8);
		dotImage7 = (ImageView) headerView.findViewById(R.id.dot7);
		dotImage6 = (ImageView) headerView.findViewById(R.id.dot6);
		dotImage5 = (ImageView) headerView.findViewById(R.id.dot5);
		dotImage4 = (ImageView) headerView.findViewById(R.id.dot4);
		dotImage3 = (ImageView) headerView.findViewById(R.id.dot3);
		dotImage2 = (ImageView) headerView.findViewById(R.id.dot2);
		dotImage1 = (ImageView) headerView.findViewById(R.id.dot1);

		dotImages = new ImageView[] { dotImage8, dotImage7, dotImage6,
				dotImage5, dotImage4, dotImage3, dotImage2, dotImage1 };
		// setLayoutSizes needs both header views and activity-layout views, so it runs only after
		// all the lookups above.
		setLayoutSizes();
		loadRecommend();
	}

	/**
	 * Indexes outside 0..2 do nothing. Each case sets the same background on the header switch
	 * (ll2_2Layout) and on its activity-layout counterpart (llSecondRight), then either redisplays
	 * or loads that list.
	 */
	void selectTab(int index) {
		switch (index) {
		case 0:
			ll2_2Layout.setBackgroundResource(R.drawable.rukou_nine_one);
			llSecondRight.setBackgroundResource(R.drawable.rukou_nine_one);
			// For example, tab 1 with secondLoaded == 1 sends 102, while secondLoaded 0 starts
			// loadSecondPage instead.
			if (firstLoaded == 1) {
				uiHandler
						.sendMessage(uiHandler.obtainMessage(101));
			} else {
				loadFirstPage();
			}
			break;
		case 1:
			ll2_2Layout.setBackgroundResource(R.drawable.rukou_nine_two);
			llSecondRight.setBackgroundResource(R.drawable.rukou_nine_two);
			if (secondLoaded == 1) {
				uiHandler
						.sendMessage(uiHandler.obtainMessage(102));
			} else {
				loadSecondPage();
			}
			break;
		case 2:
			ll2_2Layout.setBackgroundResource(R.drawable.rukou_nine_three);
			llSecondRight.setBackgroundResource(R.drawable.rukou_nine_three);
			if (thirdLoaded == 1) {
				uiHandler
						.sendMessage(uiHandler.obtainMessage(103));
			} else {
				loadThirdPage();
			}
			break;
		}
	}

	private void loadRecommend() {
		// cid is 0 and is not changed in this class, so the URL ends in "&cid=0".
		bannerUrl = ApiUrls.yunyingZhuantiUrl + deviceId
				+ "&cid=" + cid;
		Thread loadThread = new Thread(new NineAdLoadTask(this));
		loadThread.start();
	}

	private void setLayoutSizes() {
		int screenWidth = AppState.getScreenWidth();
		// At a width of 720: the banner row is 240 high, the entry row 720*15/72 = 150, the switch
		// rows 90, and the switch strip 660 wide by 720*54/720 = 54.
		LinearLayout.LayoutParams bannerRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth / 3);

		LinearLayout.LayoutParams entryRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 15 / 72);
		LinearLayout.LayoutParams switchRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 9 / 72);
		
		
		LinearLayout.LayoutParams switchParams = new LinearLayout.LayoutParams(
				screenWidth * 66 / 72, screenWidth * 54 / 720);
		
		bannerLayout.setLayoutParams(bannerRowParams);

		ll1Layout.setLayoutParams(entryRowParams);
		ll2Layout.setLayoutParams(switchRowParams);
		ll2_2Layout.setLayoutParams(switchParams);
		// The activity-layout pair gets the same sizes as the header's ll2Layout and ll2_2Layout
		// pair.
		llSecondLeft.setLayoutParams(switchRowParams);
		llSecondRight.setLayoutParams(switchParams);
	}

	private void loadConfig() {
		// Also called from onResume, so the switch URL is fetched on a new thread at every resume,
		// including the one right after onCreate. apiUrl is set before the thread starts.
		NetworkUtil.checkNetwork(this);
		apiUrl = ApiUrls.chouJiangSwitchUrl;
		Thread loadThread = new Thread(new NineDataLoadTask(this));
		loadThread.start();
	}

	/**
	 * Requires banners to be non-null. It builds one ImageView per banner, passing 400 and the
	 * banner_unload drawable to ImageHelper for each image, then installs the adapter and the page
	 * listener.
	 */
	final void setupBanner() {
		ImageHelper imageHelper = new ImageHelper(
				this);
		// A fresh list replaces any earlier views, so a second call rebuilds every page.
		bannerViews = new ArrayList<ImageView>();
		for (int i = 0; i < banners.size(); i++) {
			ImageView imageView = new ImageView(this);
			imageHelper.loadImage(banners.get(i).getImageUrl(), this,
					imageView, 400, R.drawable.banner_unload);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			bannerViews.add(imageView);
		}
		bannerPager.setAdapter(new ImagePagerAdapter());
		bannerPager.setOnPageChangeListener(new NineBannerPageChangeListener(this));
	}

	/**
	 * Serves the prebuilt bannerViews. getCount uses banners.size(), which matches because
	 * setupBanner builds exactly one view per banner.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return banners.size();
		}

		/**
		 * Adds the prebuilt view for this position and returns that same view as the page key,
		 * which isViewFromObject relies on.
		 */
		@Override
		public Object instantiateItem(View view, int position) {
			((MyViewPager) view).addView(bannerViews.get(position));
			return bannerViews.get(position);
		}

		@Override
		public void destroyItem(View view, int pos, Object object) {
			((MyViewPager) view).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	/**
	 * Runs on the scheduler thread, not the UI thread, and holds the bannerPager lock while it
	 * checks bannerViews and advances bannerIndex.
	 */
	private class BannerScrollTask implements Runnable {

		@Override
		public void run() {
			synchronized (bannerPager) {
				// banners may not be loaded yet
				if (bannerViews == null || bannerViews.isEmpty()) {
					return;
				}
				// For example, with three views index 2 wraps to 0.
				bannerIndex = (bannerIndex + 1) % bannerViews.size();
				// The pager is not touched here; message 1006 goes to uiHandler instead.
				uiHandler.sendMessage(uiHandler.obtainMessage(1006));
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new executor is needed on each start, because onStop shuts the previous one down and a
		// shut-down executor accepts no tasks. The first tick comes after 1 s, then one every 5 s.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new BannerScrollTask(), 1, 5,
				TimeUnit.SECONDS);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadConfig();
		f.a("九块九界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("九块九界面");
		f.a(this);
	}

	@Override
	public void onStop() {
		// 取消banner滚动
		super.onStop();
		// Lets a running tick finish but schedules no more; onStart builds the next executor.
		scheduler.shutdown();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the sliding menu is open, back only closes it; otherwise a confirmation dialog
			// decides whether to leave.
			if (AppState.getSlidingMenu().isMenuShowing()) {
				AppState.getSlidingMenu().toggle();
			} else {
				new AlertDialog.Builder(NineActivity.this)
						.setTitle("退出 九块九包邮？")
						.setMessage("您确定要退出 九块九包邮 吗？")
						.setPositiveButton("确定",
								new NineExitConfirmListener(NineActivity.this))
						.setNegativeButton("取消",
								new NineExitCancelListener(NineActivity.this))
						.show();
			}
			// Returning true consumes the back key, so the default finish does not run here.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}

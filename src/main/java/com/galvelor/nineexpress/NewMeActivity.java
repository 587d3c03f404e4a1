/*
 * Builds the profile menu screen. onCreate sets the layout, starts the push agent, launches a
 * background status loader thread, finds the views, sizes the four card rows from the screen
 * width, and gives each of the twelve menu entries and the back icon its own click listener.
 * initViews must run before bindClickListeners, because the listeners are attached to fields that
 * initViews assigns. The back key works on app-wide state held by AppState: it closes the sliding
 * menu if it is open, and otherwise switches the tab bar and tab host to the "nine" tab. The
 * handler and ItemCache are package-visible and are created when the activity object is
 * constructed, before onCreate runs.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.myactivity.BasicActivity;

public class NewMeActivity extends BasicActivity {
	
	/**
	 * Card rows, each resized in initViews to a height that is a fixed fraction of the screen
	 * width.
	 */
	private LinearLayout cardLayout0 = null;
	private LinearLayout cardLayout1 = null;
	private LinearLayout cardLayout2 = null;
	private LinearLayout cardLayout3 = null;
	
	/**
	 * Menu entries, each bound in bindClickListeners to a listener that holds this activity.
	 */
	private TextView menuItem0 = null;
	private TextView menuItem1 = null;
	private TextView menuItem2 = null;
	private TextView menuItem3 = null;
	private TextView menuItem4 = null;
	private TextView menuItem5 = null;
	private TextView menuItem6 = null;
	private TextView menuItem7 = null;
	private TextView menuItem8 = null;
	private TextView menuItem9 = null;
	private TextView menuItem10 = null;
	private TextView menuItem11 = null;
	
	/**
	 * Row sizes built once per onCreate from the screen width; middleParams is shared by two rows.
	 */
	private LinearLayout.LayoutParams headerParams = null;
	private LinearLayout.LayoutParams middleParams = null;
	private LinearLayout.LayoutParams footerParams = null;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_me);
		
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
		mPushAgent.onAppStart();
		
		loadInBackground();
		initViews();
		bindClickListeners();
	}
	
	boolean loaded = false;
	
	private void loadInBackground() {
		// A plain thread, so the loader runs off the UI thread with a reference to this activity;
		// it is started before initViews, so the view fields may still be null when it begins.
		new Thread(new NewMeStatusLoader(this)).start();
	}
	
	private void bindClickListeners() {
		// backIcon is the left_iv view found in initViews; it would be null if this ran first.
		backIcon.setOnClickListener(new TopLeftClickListener(this));
		
		menuItem0.setOnClickListener(new TaobaoLoginClickListener(this));
		menuItem1.setOnClickListener(new TaobaoOrderClickListener(this));
		menuItem2.setOnClickListener(new CartClickListener(this));
		menuItem3.setOnClickListener(new LogisticsClickListener(this));
		menuItem4.setOnClickListener(new CollectClickListener(this));
		menuItem5.setOnClickListener(new FreeTrialClickListener(this));
		menuItem6.setOnClickListener(new LotteryClickListener(this));
		menuItem7.setOnClickListener(new QCoinClickListener(this));
		menuItem8.setOnClickListener(new RecommendClickListener(this));
		menuItem9.setOnClickListener(new FeedBackClickListener(this));
		menuItem10.setOnClickListener(new SettingsClickListener(this));
		menuItem11.setOnClickListener(new MerchantClickListener(this));
	}
	
	private ImageView backIcon = null;
	
	private void initViews() {
		cardLayout0 = (LinearLayout) findViewById(R.id.ll0);
		cardLayout1 = (LinearLayout) findViewById(R.id.ll1);
		cardLayout2 = (LinearLayout) findViewById(R.id.ll2);
		cardLayout3 = (LinearLayout) findViewById(R.id.ll3);
		
		menuItem0 = (TextView) findViewById(R.id.tv0);
		menuItem1 = (TextView) findViewById(R.id.tv1);
		menuItem2 = (TextView) findViewById(R.id.tv2);
		menuItem3 = (TextView) findViewById(R.id.tv3);
		menuItem4 = (TextView) findViewById(R.id.tv4);
		menuItem5 = (TextView) findViewById(R.id.tv5);
		menuItem6 = (TextView) findViewById(R.id.tv6);
		menuItem7 = (TextView) findViewById(R.id.tv7);
		menuItem8 = (TextView) findViewById(R.id.tv8);
		menuItem9 = (TextView) findViewById(R.id.tv9);
		menuItem10 = (TextView) findViewById(R.id.tv10);
		menuItem11 = (TextView) findViewById(R.id.tv11);

		backIcon = (ImageView) findViewById(R.id.left_iv);
		
		// Integer math multiplies before dividing, so for a width of 1080 the heights are 300
		// (header), 600 (middle) and 450 (footer).
		headerParams = new LinearLayout.LayoutParams(AppState.getScreenWidth(), AppState.getScreenWidth() * 5 / 18);
		middleParams = new LinearLayout.LayoutParams(AppState.getScreenWidth(), AppState.getScreenWidth() * 5 / 9);
		footerParams = new LinearLayout.LayoutParams(AppState.getScreenWidth(), AppState.getScreenWidth() * 5 / 12);
		
		cardLayout0.setLayoutParams(headerParams);
		// The same LayoutParams object is given to rows 1 and 2, so both always share one size.
		cardLayout1.setLayoutParams(middleParams);
		cardLayout2.setLayoutParams(middleParams);
		cardLayout3.setLayoutParams(footerParams);
	}
	
	// 返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true, so the back key counts as consumed on both of its paths.
		boolean done = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// If the sliding menu shows, it is only closed; otherwise both the radio
			// button and the tab host go to "nine" so they stay in step.
			if (AppState.getSlidingMenu().isMenuShowing()) {
				AppState.getSlidingMenu().toggle();
			} else {
				AppState.getTabRadioGroup().check(R.id.radio_nine);
				AppState.getTabHost().setCurrentTabByTag("nine");
			}
		} else {
			// Any other key falls through to the default activity handling.
			done = super.onKeyDown(keyCode, event);
		}

		return done;
	}
	
	/**
	 * Created in the field initializer, when the activity instance is constructed, not in
	 * onCreate.
	 */
	Handler handler = new NewMeHandler(this);
	ItemCache helper = new ItemCache();
	
	
	/*****************************************************/
	/*                  友盟数据统计方法                     */
	/*****************************************************/
	
	public void onResume()
	{
		super.onResume();
		// The screen label passed here is the same one passed in onPause, so both calls name one
		// page.
		f.a("我的界面");
		f.b(this);
	}

	public void onPause()
	{
		super.onPause();
		f.b("我的界面");
		f.a(this);
	}
}

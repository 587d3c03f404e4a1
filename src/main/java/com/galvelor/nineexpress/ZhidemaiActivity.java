/*
 * Hosts three child activities in one screen: a LocalActivityManager starts them, and their decor
 * views become the pages of a ViewPager. Selecting a page calls updateTabBackground so the tab
 * strip image follows the page. The manager must get this activity's create, resume, pause and
 * destroy calls so the embedded activities track the host's lifecycle. The back key closes the
 * shared sliding menu if it is open, otherwise returns to the nine tab.
 */
package com.galvelor.nineexpress;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.a.f;
import com.galvelor.nineexpress.adapter.NineViewPagerAdapter;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 值得买界面，包含三个子页面，即顶部，精选和专题。
 */
public class ZhidemaiActivity extends BasicActivity {
	
	private LinearLayout tabContainer;
	private TextView tab1Text,tab2Text,tab3Text;
	private LinearLayout.LayoutParams containerParams;
	ViewPager viewPager;
	private List<View> pageViews;
	private View topView,jinxuanView,specialView;
	private LocalActivityManager activityManager;
	private ImageView backButton=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhidemai);
        // True keeps at most one embedded activity resumed; the manager must exist before
        // initViews, whose initPages starts the children through it.
        activityManager = new LocalActivityManager(this,true);
        // The saved state reaches the manager before any child is started.
        activityManager.dispatchCreate(savedInstanceState);
        initViews();
        bindClickListeners();
    }
	
	private void bindClickListeners(){
		backButton.setOnClickListener(new ZhidemaiBackClickListener(this));
		tab1Text.setOnClickListener(new ZhidemaiTab1ClickListener(this));
		tab2Text.setOnClickListener(new ZhidemaiTab2ClickListener(this));
		tab3Text.setOnClickListener(new ZhidemaiTab3ClickListener(this));
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		@Override
		public void onPageSelected(int position) {
			updateTabBackground(position);
		}
	}
	
	/**
	 * Index 0, 1 and 2 pick zhi01, zhi02 and zhi03; any other index leaves the background
	 * unchanged.
	 */
	final void updateTabBackground(int index){
		switch(index){
		case 0:
			tabContainer.setBackgroundResource(R.drawable.zhi01);
			break;
		case 1:
			tabContainer.setBackgroundResource(R.drawable.zhi02);
			break;
		case 2:
			tabContainer.setBackgroundResource(R.drawable.zhi03);
			break;
		}
	}
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.left_iv);
		tabContainer = (LinearLayout)findViewById(R.id.ll_view);
		tab1Text = (TextView)findViewById(R.id.tv1);
		tab2Text = (TextView)findViewById(R.id.tv2);
		tab3Text = (TextView)findViewById(R.id.tv3);
		viewPager = (ViewPager)findViewById(R.id.vPager);
		// Width is the screen width and height keeps an 80/720 ratio, e.g. a 1080-pixel screen
		// gives 1080*80/720 = 120; integer division truncates.
		containerParams = new LinearLayout.LayoutParams(AppState
				.getScreenWidth(), AppState.getScreenWidth() * 80 / 720);
		tabContainer.setLayoutParams(containerParams);
		initPages();
	}
		
	private void initPages(){
		pageViews = new ArrayList<View>();
		// Page order top, jinxuan, special fixes the indices 0 to 2 that updateTabBackground maps
		// to images.
		topView=activityManager.startActivity("activity1",new Intent(this, Zhidemai_TopActivity.class)).getDecorView();
		jinxuanView=activityManager.startActivity("activity2",new Intent(this, Zhidemai_JinxuanActivity.class)).getDecorView();
		specialView=activityManager.startActivity("activity3",new Intent(this, Zhidemai_SpecialActivity.class)).getDecorView();
		pageViews.add(topView);
		pageViews.add(jinxuanView);
		pageViews.add(specialView);
		viewPager.setAdapter(new NineViewPagerAdapter(pageViews));
		viewPager.setCurrentItem(0);
		// Attached after page 0 is selected, so the initial selection does not run
		// updateTabBackground; the strip keeps its layout background until the page first changes.
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back always returns true without calling super, so only other keys reach the default
			// handling.
			boolean result = true;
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
			// Each lifecycle step is forwarded so the embedded pages resume, pause and are
			// destroyed with the host; isFinishing tells the manager whether the host is going
			// away.
			activityManager.dispatchResume();
			f.a("值得买界面");
			f.b(this);	
		}
		//友盟统计SDK代码，App使用统计
		@Override
		public void onPause() {
			super.onPause();
			activityManager.dispatchPause(isFinishing());
			f.b("值得买界面");
			f.a(this);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			activityManager.dispatchDestroy(isFinishing());
		}
}

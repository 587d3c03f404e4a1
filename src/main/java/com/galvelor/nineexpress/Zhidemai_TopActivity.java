/*
 * Shows a single NineFragment for the first category, built from a category list loaded
 * synchronously in onCreate. The fragment is added to the container only on a fresh start; after a
 * restore the fragment manager brings back its own saved fragment. Back closes the sliding menu or
 * returns to the nine tab.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.KeyEvent;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.data.CategoryLoader;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myfragment.NineFragment;

import java.util.List;

/**
 * 值得买顶部界面
 */
public class Zhidemai_TopActivity extends BasicFragmentActivity {
	private NineFragment fragment=null;
	/**
	 * Index of the category shown; 0 means the first one, and both onCreate and loadCategories
	 * read it.
	 */
	private int position=0;
	private int tabType=2;
	private List<Category> categories=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhidemai1);
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
	    mPushAgent.onAppStart();
		// Must run before the fragment is built because it fills categories; an empty list makes
		// get(position) throw.
		loadCategories();		
		fragment = new NineFragment(position,tabType,
				categories.get(position).getName());
		// Only a fresh start adds the fragment; on restore the fragment manager already holds the
		// one it saved.
		if (savedInstanceState==null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, fragment)
					.commit();
		}
	}
	
	/**
	 * 加载相关分类数据信息
	 */
	private void loadCategories(){
		categories=new CategoryLoader().loadCategories();
		f.b(this, "cat",categories.get(position).getName());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		f.a("值得买top界面");		
	}
	//友盟统计SDK代码，App使用统计
	@Override
	public void onPause() {
		super.onPause();
		f.b("值得买top界面");
	}
}

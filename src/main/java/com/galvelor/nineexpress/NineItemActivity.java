/*
 * Shows one category's product list. readIntent takes the category index from the "catFlag" extra,
 * initViews loads the category list and uses that index for the title, and onCreate builds a
 * NineFragment from the index, its mode and the category name, adding it only on a fresh start.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.a.f;
import com.galvelor.nineexpress.gesture.FlingFinishListener;
import com.galvelor.nineexpress.data.CategoryLoader;
import com.galvelor.nineexpress.model.Category;
import com.galvelor.nineexpress.myactivity.BasicFragmentActivity;
import com.galvelor.nineexpress.myfragment.NineFragment;

import java.util.List;

public class NineItemActivity extends BasicFragmentActivity {
	private ImageView rightImage;
	private GestureDetector gestureDetector;
	private NineFragment fragment = null;
	
	int category = 0;
	private int categoryMode = 0;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
	}
	
	private ImageView leftImage = null;
	private TextView titleView = null;

	List<Category> items = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nine_item);
		readIntent();
		initViews();
		bindClicks();
		// items.get(category) requires the intent's index to lie within the loaded list. On
		// recreation the fragment manager restores the saved fragment, so this new one is not
		// added.
		fragment = new NineFragment(category, categoryMode, items.get(category).getName());
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
					.commit();
		}
	}

	private void initViews() {
		gestureDetector = new GestureDetector(this, new FlingFinishListener(this));
		leftImage = (ImageView) findViewById(R.id.left_iv);

		titleView = (TextView) findViewById(R.id.title);

		CategoryLoader loader = new CategoryLoader();
		items = loader.loadCategories();
		f.b(this, "cat", items.get(category).getName());
		titleView.setText(items.get(category).getName());
		rightImage = (ImageView) findViewById(R.id.right_iv);
		if(category == 0) {
			rightImage.setVisibility(View.GONE);
		}
	}

	private void bindClicks() {
		rightImage.setOnClickListener(new NineItemSearchClickListener(this));

		leftImage.setOnClickListener(new NineItemBackClickListener(this));

	}

	private void readIntent() {
		category = getIntent().getIntExtra("catFlag", 0);
		
		// Category 0 uses mode 2, and initViews also hides its right icon; any other category uses
		// mode 0.
		if(category == 0) {
			categoryMode = 2;
		} else {
			categoryMode = 0;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("NineItem");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("NineItem");
		f.a(this);
	}
}

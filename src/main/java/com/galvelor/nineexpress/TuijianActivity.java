/*
 * Lists recommended apps handed over by the launching intent, or shows an empty-state image when
 * none were passed. onCreate looks up the views first, then loads and shows the items, then
 * attaches listeners, because showing items and binding both need the looked-up views. Touches go
 * to a fling-to-finish gesture detector.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.adapter.TuijianAdapter;
import com.galvelor.nineexpress.gesture.FlingFinishListener;
import com.galvelor.nineexpress.model.RecommendedApp;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

public class TuijianActivity extends BasicActivity {
	private GestureDetector gestureDetector;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	private ImageView leftButton = null;
	private ImageView noTuijianImage = null;
	private ListView listView = null;
	private List<RecommendedApp> items = null;
	private TuijianAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuijian);
		PushAgent.getInstance(getApplicationContext()).onAppStart();
		initViews();
		loadItems();
		bindListeners();
	}

	private void loadItems() {
		// Unchecked cast of the serializable extra "list"; a missing extra leaves items null.
		items = (List<RecommendedApp>) getIntent().getSerializableExtra("list");
		showItems();
	}

	private void showItems() {
		// Only null shows the empty-state image; an empty but present list still gets an adapter
		// with zero rows, and the image is not made visible.
		if (items != null) {
			adapter = new TuijianAdapter(this, items);
			listView.setAdapter(adapter);
		} else {
			noTuijianImage.setVisibility(View.VISIBLE);
		}
	}

	private void bindListeners() {
		leftButton.setOnClickListener(new TuijianLeftClickListener(this));
		// The empty-state image gets a click listener of its own alongside the left button.
		noTuijianImage.setOnClickListener(new TuijianNoDataClickListener(this));
	}

	private void initViews() {
		gestureDetector = new GestureDetector(this, new FlingFinishListener(this));
		leftButton = (ImageView) findViewById(R.id.left_iv);
		listView = (ListView) findViewById(R.id.lv);
		noTuijianImage = (ImageView) findViewById(R.id.no_tuijian_iv);
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("软件推荐界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("软件推荐界面");
		f.a(this);
	}
}

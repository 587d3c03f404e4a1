/*
 * Shows the tips screen from its layout, wires the back image to a click listener and sends every
 * touch on the activity to a gesture detector built around a fling-to-finish listener; resume and
 * pause make mirrored calls labelled with the screen's name.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.a.f;
import com.umeng.message.PushAgent;
import com.galvelor.nineexpress.gesture.FlingFinishListener;
import com.galvelor.nineexpress.myactivity.BasicActivity;

public class TipActivity extends BasicActivity {
	private GestureDetector gestureDetector;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector is created in onCreate, so its result alone decides whether the touch
		// counts as handled.
		return gestureDetector.onTouchEvent(event);
	}

	private ImageView backButton = null;
	private TextView jokeText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tip);
		PushAgent.getInstance(getApplicationContext()).onAppStart();
		gestureDetector = new GestureDetector(this, new FlingFinishListener(this));
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		jokeText = (TextView) findViewById(R.id.joke);
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("小贴士界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("小贴士界面");
		f.a(this);
	}
}

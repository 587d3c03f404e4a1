/*
 * Shows the recommended picks in a single list. onCreate finds the list and the progress overlay,
 * binds the back icon, then starts a thread running MatchChoiceLoader. MatchChoiceHandler shows
 * the result under code 1007 and hides the overlay.
 */
package com.galvelor.nineexpress;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.umeng.a.f;
import com.galvelor.nineexpress.config.ApiUrls;
import com.galvelor.nineexpress.data.ItemCache;
import com.galvelor.nineexpress.model.ProductItem;
import com.galvelor.nineexpress.myactivity.BasicActivity;

import java.util.List;

/**
 * The recommended picks in one list.
 */
public class Match_ChoiceActivity extends BasicActivity {
	final String url = ApiUrls.tuijianIndexUrl;
	ListView listView;
	View progressLayout;
	ItemCache dataSource = new ItemCache();
	List<ProductItem> choiceList;
	/**
	 * Built while the activity is constructed on the main thread, so its messages are handled
	 * where the list may be updated.
	 */
	Handler handler = new MatchChoiceHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_choice);
		listView = (ListView) findViewById(R.id.lv);
		progressLayout = findViewById(R.id.relativeLayoutPB);
		findViewById(R.id.back).setOnClickListener(new CloseClickListener(this));
		// The loader starts only after listView and progressLayout are assigned, because the
		// handler touches both.
		new Thread(new MatchChoiceLoader(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("精选搭配界面");
		f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		f.b("精选搭配界面");
		f.a(this);
	}
}

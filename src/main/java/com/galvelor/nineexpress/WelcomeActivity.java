/*
 * Splash screen that records the screen width in AppState. On every resume it either posts a
 * one-second delayed runnable when the network is connected, or asks the user through a two-button
 * dialog. Resume and pause also make paired calls to the statistics and push classes imported
 * here.
 */
package com.galvelor.nineexpress;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.umeng.a.f;
import com.galvelor.nineexpress.config.AppState;
import com.galvelor.nineexpress.config.NetworkUtil;
import com.galvelor.nineexpress.myactivity.BasicActivity;
import com.galvelor.nineexpress.settings.PreferenceStore;

public class WelcomeActivity extends BasicActivity {
	private final int splashDelay = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		f.d(false);
		f.b(this, "listStyle", String.valueOf(new PreferenceStore().getListStyle(this)));
		initScreenWidth();
	}

	private void initScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		AppState.setScreenWidth(dm.widthPixels);
	}

	final void navigateToMain() {
		// new Handler() binds to the looper of the calling thread, here the main thread via
		// onResume, so the runnable runs there after splashDelay.
		Handler handler = new Handler();
		handler.postDelayed(new SplashRunnable(this), splashDelay);
	}

	private void showNetworkDialog(String title, String message, String iconName,
		String positiveButtonText, String negativeButtonText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setMessage(message)
			.setPositiveButton(positiveButtonText, new NetworkPositiveListener(this))
			.setNegativeButton(negativeButtonText, new NetworkNegativeListener(this)).show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Because this runs on every resume, coming back to the screen posts another delayed
		// runnable or shows another dialog.
		if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
			AppState.setFlag(true);
			navigateToMain();
		} else {
			showNetworkDialog("网络未打开！", "亲！您的网络未打开，点击“确定”设置网络，点击“取消”，读取历史缓存浏览。", null, "确定", "取消");
		}
		StatService.onResume(this);
		f.a("欢迎界面");
		JPushInterface.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
		f.b("欢迎界面");
		JPushInterface.onPause(this);
	}
}

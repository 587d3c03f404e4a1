/*
 * Prepares the process for every test. It starts one BackendServer per JVM and routes HTTP to it
 * through the proxy system properties. It then resets the merchant flag, grants the phone
 * permission, sets the device id and marks the device online. Finally it switches off the feature
 * flag that would keep embedded activities from starting. waitFor is the shared way to let
 * background work post to the main looper until a condition holds.
 */
package com.galvelor.nineexpress;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.galvelor.nineexpress.config.AppState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part for the tests: the backend stand-in behind the proxy settings, the device's
 * network, the phone permission, and embedded activities allowed to start.
 */
public final class TestHost {
	/**
	 * WebActivityTest expects this id appended to product urls as app_oid.
	 */
	public static final String DEVICE_ID = "860000000000001";
	/**
	 * Static, so the server and its port outlive each test and are reused by all test classes.
	 */
	private static BackendServer backend;

	/** Starts the backend stand-in once and puts the device online, as the splash leaves it. */
	public static BackendServer setUp() throws Exception {
		if (backend == null) {
			backend = new BackendServer();
			// Pointing the HTTP proxy at the loopback server sends requests for any host, such as
			// the example hosts in test data, to the backend. start(0) takes a free port and
			// returns it.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(backend.start(0)));
		}
		// Reset on every call so a test that sets it does not affect the next.
		backend.merchantBegun = false;
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		setOnline(true);
		// Puts AppState back to online after a test has set it offline.
		AppState.setFlag(true);
		// FEATURE_FLAGS is replaced through reflection on every call, with the sandbox
		// SDK-based-context flag set false, so embedded activities can start.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		Field field = Flags.class.getDeclaredField("FEATURE_FLAGS");
		field.setAccessible(true);
		field.set(null, flags);
		return backend;
	}

	public static void setOnline(boolean online) {
		// Online is reported as a connected Wi-Fi network, offline as a disconnected one of the
		// same type.
		NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	/** Runs the main looper, letting background threads post, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 tries with 20 ms sleeps is about 10 s. The looper is idled before each check so
		// posted results are applied first, and the sleep gives background threads time to post.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not reached in 10 s");
	}
}

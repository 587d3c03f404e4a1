package com.galvelor.nineexpress.myactivity;

import android.app.Activity;

/**
 * The base of the app's plain screens.
 */
public class BasicActivity extends Activity {
}

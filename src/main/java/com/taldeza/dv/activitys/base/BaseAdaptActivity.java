/*
 * The Activity that every screen's BaseActivity builds on.
 */
package com.taldeza.dv.activitys.base;

import android.app.Activity;

public class BaseAdaptActivity extends Activity {
}

package com.brirovia.adlibs.openxad;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's start-up entry point: an ad service is not rebuilt here. It does
 * nothing; no ad is fetched or shown.
 */
public class f {

	public f(Activity activity) {
	}

	public void a(String packageName, Activity activity, int interval, boolean test) {
	}
}

package com.brirovia.adlibs.openxad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: an ad service is not rebuilt here. It stays hidden and
 * takes no room; no ad is fetched or shown.
 */
public class OpenXAdView extends View {

	public OpenXAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}
}

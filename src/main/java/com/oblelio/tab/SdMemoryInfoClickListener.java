/*
 * Opens MemoryInfoActivity from the SD screen; FLAG_ACTIVITY_CLEAR_TOP reuses a running instance
 * and closes activities above it instead of stacking a new copy.
 */
package com.oblelio.tab;

import android.content.Intent;
import android.view.View;

import com.calrevel.ComfortableLifeSmartphone.MemoryInfoActivity;

class SdMemoryInfoClickListener implements View.OnClickListener {

	final SdUninstallActivity activity;
	
	SdMemoryInfoClickListener(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View arg0) {
		Intent i = new Intent(activity, MemoryInfoActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}
}

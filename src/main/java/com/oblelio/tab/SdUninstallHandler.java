/*
 * Starts a new SdLoadTask for every message it receives, whatever the message holds.
 */
package com.oblelio.tab;

import android.os.Handler;
import android.os.Message;

class SdUninstallHandler extends Handler {

	final SdUninstallActivity activity;
	
	SdUninstallHandler(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void handleMessage(Message msg) {
		new SdLoadTask(activity).execute();
	}
}

/*
 * Starts a new MainLoadTask for every message it receives, whatever the message holds.
 */
package com.oblelio.tab;

import android.os.Handler;
import android.os.Message;

class MainUninstallHandler extends Handler {

	final MainUninstallActivity activity;
	
	MainUninstallHandler(MainUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void handleMessage(Message msg) {
		new MainLoadTask(activity).execute();
	}
}

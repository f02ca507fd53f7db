/*
 * Starts a new AllLoadTask for every message it receives, whatever the message holds.
 */
package com.oblelio.tab;

import android.os.Handler;
import android.os.Message;

class AllUninstallHandler extends Handler {

	final AllUninstallActivity activity;
	
	AllUninstallHandler(AllUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void handleMessage(Message msg) {
		new AllLoadTask(activity).execute();
	}
}

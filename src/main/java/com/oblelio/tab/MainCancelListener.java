package com.oblelio.tab;

import android.content.DialogInterface;

/**
 * Closes the main uninstall screen when its dialog is cancelled, for example by the back key.
 */
class MainCancelListener implements DialogInterface.OnCancelListener {

	final MainUninstallActivity activity;
	
	MainCancelListener(MainUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}

/*
 * Closes the all-apps uninstall screen when its dialog is cancelled, for example by the back key.
 */
package com.oblelio.tab;

import android.content.DialogInterface;

class AllCancelListener implements DialogInterface.OnCancelListener {

	final AllUninstallActivity activity;
	
	AllCancelListener(AllUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}

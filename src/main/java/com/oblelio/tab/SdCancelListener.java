package com.oblelio.tab;

import android.content.DialogInterface;

/**
 * Closes the SD uninstall screen when its dialog is cancelled, for example by the back key.
 */
class SdCancelListener implements DialogInterface.OnCancelListener {

	final SdUninstallActivity activity;
	
	SdCancelListener(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}

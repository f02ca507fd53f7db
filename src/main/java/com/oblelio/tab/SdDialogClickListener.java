/*
 * Click callback for a dialog on the SD screen; its onClick body is empty and runs no code.
 */
package com.oblelio.tab;

import android.content.DialogInterface;

class SdDialogClickListener implements DialogInterface.OnClickListener {

	final SdUninstallActivity activity;
	
	SdDialogClickListener(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
	}
}

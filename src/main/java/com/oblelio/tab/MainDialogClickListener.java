package com.oblelio.tab;

import android.content.DialogInterface;

/**
 * Click callback for a dialog on the main uninstall screen; its onClick body is empty and runs no
 * code.
 */
class MainDialogClickListener implements DialogInterface.OnClickListener {

	final MainUninstallActivity activity;
	
	MainDialogClickListener(MainUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
	}
}

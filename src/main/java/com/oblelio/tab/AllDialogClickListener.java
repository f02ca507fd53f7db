/*
 * Click callback for a dialog on the all-apps screen; its onClick body is empty and runs no code.
 */
package com.oblelio.tab;

import android.content.DialogInterface;

class AllDialogClickListener implements DialogInterface.OnClickListener {

	final AllUninstallActivity activity;
	
	AllDialogClickListener(AllUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
	}
}

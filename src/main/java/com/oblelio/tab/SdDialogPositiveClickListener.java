/*
 * Handles the positive button of a dialog on the SD-Card tab screen: on click it starts
 * ACTION_SENDTO with a mailto URI built from that screen class's static helpEmail.
 */
package com.oblelio.tab;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SdDialogPositiveClickListener implements DialogInterface.OnClickListener {

	final SdUninstallActivity activity;
	
	SdDialogPositiveClickListener(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Opens a mail to the help address.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SdUninstallActivity.helpEmail)));
	}
}

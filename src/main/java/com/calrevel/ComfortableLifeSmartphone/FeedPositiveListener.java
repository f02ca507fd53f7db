/*
 * Handles a dialog's positive button by having the owning screen start a mail app through
 * ACTION_SENDTO, with the address read from that screen's supportEmail field at click time.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a mail to the support address.
 */
class FeedPositiveListener implements DialogInterface.OnClickListener {
	final MemoryInfoActivity activity;
	
	FeedPositiveListener(final MemoryInfoActivity optimizer) {
		this.activity = optimizer;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.supportEmail)));
	}
}

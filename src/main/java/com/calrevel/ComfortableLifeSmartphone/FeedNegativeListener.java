/*
 * Negative-button handler for the feed dialog in MemoryInfoActivity; its click does nothing, so
 * pressing it only lets the AlertDialog close itself.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.content.DialogInterface;

class FeedNegativeListener implements DialogInterface.OnClickListener {
	final MemoryInfoActivity activity;
	
	FeedNegativeListener(final MemoryInfoActivity optimizer) {
		this.activity = optimizer;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//do nothing!
	}
}

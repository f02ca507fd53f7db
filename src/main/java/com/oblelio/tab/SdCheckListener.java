/*
 * Keeps one row's AppEntry selected flag equal to its checkbox; the uninstall click listener later
 * reads that flag to pick which packages to act on.
 */
package com.oblelio.tab;

import android.widget.CompoundButton;

import com.calrevel.ComfortableLifeSmartphone.AppEntry;

class SdCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SdAppAdapter adapter;
	
	private final AppEntry entry;
	
	SdCheckListener(SdAppAdapter adapter, AppEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.entry.selected = isChecked;
	}
}

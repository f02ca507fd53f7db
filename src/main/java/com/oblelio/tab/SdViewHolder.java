/*
 * Caches the four widgets of one inflated row, so that getView can skip findViewById when the row
 * is reused.
 */
package com.oblelio.tab;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class SdViewHolder {

	final SdAppAdapter adapter;
	
	ImageView icon;
	TextView name;
	TextView size;
	CheckBox checkBox;
	
	SdViewHolder(SdAppAdapter adapter) {
		this.adapter = adapter;
	}
}

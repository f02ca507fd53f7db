/*
 * Caches the four widgets of one inflated row, so that getView can skip findViewById when the row
 * is reused.
 */
package com.oblelio.tab;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AllViewHolder {

	final AllAppAdapter adapter;
	
	ImageView icon;
	TextView name;
	TextView size;
	CheckBox checkBox;
	
	AllViewHolder(AllAppAdapter adapter) {
		this.adapter = adapter;
	}
}

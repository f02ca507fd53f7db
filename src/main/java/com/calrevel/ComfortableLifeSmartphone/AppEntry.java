/*
 * Plain holder for one app's icon, label, package name, summary text and selection state; every
 * field is public and can be changed after construction.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.graphics.drawable.Drawable;

public class AppEntry {
	public Drawable icon;
	public String label;
	public String packageName;
	public String summary;
	public boolean selected;
	
	
	public AppEntry(Drawable icon, String label, String packageName, String summary, boolean selected) {
		
		this.icon = icon;
		this.label = label;
		this.packageName = packageName;
		this.summary = summary;
		this.selected = selected;
	}
	
}

/*
 * Switches the tab host to the tab whose indicator was clicked. It compares the view by identity
 * against the all, main and SD indicators, which map to indices 0, 1 and 2, and any other view
 * leaves the current tab unchanged.
 */
package com.oblelio.tab;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	final TabIndicatorView tabItem;
	
	TabClickListener(TabIndicatorView tabItem) {
		this.tabItem = tabItem;
	}
	
	public final void onClick(View v) {
		if (v == tabItem.manager.allTab.getContentView()) {
			tabItem.tabHost.setCurrentTab(0);
		} else if (v == tabItem.manager.mainTab.getContentView()) {
			tabItem.tabHost.setCurrentTab(1);
		} else if (v == tabItem.manager.sdTab.getContentView()) {
			tabItem.tabHost.setCurrentTab(2);
		}
	}
}

/*
 * Watches the SD list as it scrolls and records the largest item count seen while the last item is
 * in view.
 */
package com.oblelio.tab;

import android.widget.AbsListView;

class SdScrollListener implements AbsListView.OnScrollListener {

	final SdUninstallActivity activity;
	private int lastIndex;
	
	SdScrollListener(SdUninstallActivity activity) {
		this.activity = activity;
		
		lastIndex = 0;
	}
	
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// The end has been reached when the items before the visible range plus those in it make
		// up the total; for example, with 40 items and 10 visible, the first visible index is 30.
		if (totalItemCount - visibleItemCount == firstVisibleItem) {
			if (totalItemCount > lastIndex) {
				lastIndex = totalItemCount;
			}
		}
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}

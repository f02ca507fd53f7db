/*
 * A tab indicator: a frame holding an inflated tabwidget layout whose text view shows the given
 * label. The indicator is focusable and sends its clicks to a TabClickListener, which uses the
 * manager's tabs and this view's tabHost to choose the tab.
 */
package com.oblelio.tab;

import android.app.TabActivity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.R;

class TabIndicatorView extends FrameLayout {

	final TabManager manager;
	
	private LayoutInflater inflater;
	
	private View tabView;
	TabHost tabHost;
	
	public TabIndicatorView(TabManager manager, Context context) {
		super(context);
		
		this.manager = manager;
		
		inflater = LayoutInflater.from(context);
		
		// The context must be a TabActivity, or this cast throws ClassCastException.
		tabHost = ((TabActivity)context).getTabHost();
	}
	
	public TabIndicatorView(TabManager manager, Context context, String text) {
		// The two-argument constructor alone leaves tabView null, and getContentView would then
		// return null.
		this(manager, context);
		tabView = inflater.inflate(R.layout.tabwidget, null);
		((TextView)tabView.findViewById(R.id.text)).setText(text);
		
		tabView.setFocusable(true);
		// Clicks are caught on the inner tabView, and that is the view TabClickListener compares
		// against each tab's content view.
		tabView.setOnClickListener(new TabClickListener(this));
		
		addView(tabView);
	}

	public View getContentView() {
		return tabView;
	}
}

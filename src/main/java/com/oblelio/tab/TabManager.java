/*
 * Builds a title-less screen with three tabs, each one embedding one of the uninstall list
 * activities through an Intent. It first registers itself with ActivityCloser as the sub activity.
 * The activity of each tab then runs its own loading on resume.
 */
package com.oblelio.tab;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.calrevel.ComfortableLifeSmartphone.ActivityCloser;
import com.calrevel.ComfortableLifeSmartphone.R;

public class TabManager extends TabActivity {

  //Tab Design
  TabIndicatorView allTab;
  TabIndicatorView mainTab;
  TabIndicatorView sdTab;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Has to precede setContentView, because window features cannot be requested after content is
    // set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.tab);

    //hold activity ref
    ActivityCloser.setSubActivity(TabManager.this);

    TabHost tabHost = getTabHost();

    // Each tab indicator shows its label from a string resource, tab1 to tab3.
    allTab = new TabIndicatorView(this,this,getResources().getString(R.string.tab1));
    mainTab = new TabIndicatorView(this,this,getResources().getString(R.string.tab2));
    sdTab =  new TabIndicatorView(this,this,getResources().getString(R.string.tab3));

    // init All Tab
    TabSpec allTabSpec = tabHost.newTabSpec("tab1");
    // Tags "tab1" to "tab3" identify the tabs in the host, and the first tab added is the one
    // shown first.
    allTabSpec.setIndicator(allTab);
    // Content given as an Intent makes the tab host run that activity inside the tab.
    Intent allIntent = new Intent(this, AllUninstallActivity.class);
    allTabSpec.setContent(allIntent);
    tabHost.addTab(allTabSpec);

    // init Application Tab
    TabSpec mainTabSpec = tabHost.newTabSpec("tab2");
    mainTabSpec.setIndicator(mainTab);
    Intent mainIntent = new Intent(this, MainUninstallActivity.class);
    mainTabSpec.setContent(mainIntent);
    tabHost.addTab(mainTabSpec);

    // init SD-Card Tab
    TabSpec sdTabSpec = tabHost.newTabSpec("tab3");
    sdTabSpec.setIndicator(sdTab);
    Intent sdIntent = new Intent(this, SdUninstallActivity.class);
    sdTabSpec.setContent(sdIntent);
    tabHost.addTab(sdTabSpec);
  }
}

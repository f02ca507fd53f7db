/*
 * Main screen of the app. onCreate registers it with ActivityCloser, stores the display density in
 * a static field that SystemOptimizeView reads while drawing, and inflates the systemoptimize
 * layout. It also adds library views to the openxad container and, when launched with the start
 * extra, tells UpdateBroadcast to refresh the widget. The button opens TabManager. The options
 * menu opens the portal URL or a feed dialog, and Back or Home finish every registered screen
 * through ActivityCloser. onDestroy refreshes the widget again and ends the process when the
 * screen is finishing.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.oblelio.tab.TabManager;
import com.brirovia.adlibs.openxad.OpenXAdView;
import com.brirovia.adlibs.openxad.f;

public class MemoryInfoActivity extends Activity implements View.OnClickListener{
	public static float density;
	private Button optimizeButton;
	public static Boolean enabled=true;
	private View rootView;
	private final int portalMenuId = 0;
    private final int feedMenuId = 1;
    private final String portalUrl = "http://portal.example/";
    final String supportEmail = "support@mail.example";
    
	/**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Registered before anything else, so exitFromMain called from this screen has a main
        // reference to finish.
        ActivityCloser.setMainActivity(this);
        
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Kept in a static field so that SystemOptimizeView.onDraw can read it through the class
        // without a reference to this activity.
        density = metrics.density;
  
        // Must come before setContentView; requesting a window feature after the content is set
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.systemoptimize);
        rootView = this.findViewById(R.id.view);
        
        
        optimizeButton = (Button)findViewById(R.id.btn_optimize);
        optimizeButton.setOnClickListener(this);
        
        f valenceAd = new f(this); 
		valenceAd.a(getPackageName(), this, 30, false);
		
		// The library view is wrapped in a new LinearLayout, and that wrapper is added to the
		// openxad container from the inflated layout.
		LinearLayout openxadLL = new LinearLayout(this);    	
    	OpenXAdView openxadView = new OpenXAdView(this, null);    	
    	openxadLL.addView(openxadView);    	
    	ViewGroup openxadLayout = (ViewGroup)findViewById(R.id.openxad);
    	openxadLayout.addView(openxadLL);
        // The extra defaults to false, so a plain launch sends nothing. The explicit intent names
        // UpdateBroadcast, so its onReceive runs and rewrites the widget text.
        if(this.getIntent().getBooleanExtra("start", false)){
			   Intent intent = new Intent(MemoryInfoActivity.this,UpdateBroadcast.class);
               sendBroadcast(intent);
			}
		
    }   
    
    
    public void onStart(){
        super.onStart();
    }
    
    public void onStop(){
        super.onStop();
    }
    
    protected void onPause() {
        super.onPause();
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        

    }
    
	
	public void onClick(View view) {
		Intent tabManager = new Intent(MemoryInfoActivity.this, TabManager.class);
        // With CLEAR_TOP, any activities above an existing TabManager in this task are closed
        // instead of a second TabManager being stacked on them.
        tabManager.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(tabManager);
	}
	


    /**
     * Back and Home take the same path. exitFromMain finishes this screen and every registered
     * one, so onDestroy then sees isFinishing() true and ends the process. Every branch returns
     * false, and super.onKeyDown is never called.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

      switch(keyCode) {

        case KeyEvent.KEYCODE_SEARCH:
          return false;
        case KeyEvent.KEYCODE_BACK:
            ActivityCloser.exitFromMain(this);
            return false;
        case KeyEvent.KEYCODE_HOME:
        	ActivityCloser.exitFromMain(this);
            return false;
        }
       return false;
     }
    
    //メニュー作成時に呼び出されるメソッド
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Ids 0 and 1 are constants set from literals, which is what allows onOptionsItemSelected
    	// to use them as case labels.
    	menu.add(Menu.NONE, portalMenuId, Menu.NONE, R.string.menu_portal).setIcon(R.drawable.ic_tab_more_apps);
    	menu.add(Menu.NONE, feedMenuId, Menu.NONE, R.string.menu_feed).setIcon(R.drawable.ic_tab_feed);
        return true;
	}
	
	//メニュー表示時に呼び出されるメソッド
	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		super.onPrepareOptionsMenu(menu);
		
		return true;
	}
	
	//メニューアイテムが選択された時に呼び出されるメソッド
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean result = true;
		
	    switch(item.getItemId()) {
		case portalMenuId:
			// The URL is sent to whichever installed app handles ACTION_VIEW for it; if none does,
			// startActivity throws ActivityNotFoundException.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl));
			startActivity(intent);
			break;
		case feedMenuId:
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(R.string.feed_title);
			dialog.setMessage(R.string.feed_message);
			dialog.setPositiveButton(R.string.feed_positive, new FeedPositiveListener(this));
			dialog.setNegativeButton(R.string.feed_negative, new FeedNegativeListener(this));
			// Being cancelable lets the Back key close the dialog without either button's listener
			// running.
			dialog.setCancelable(true);
			dialog.create().show();
			break;
		default:
			// Ids this menu did not add go to the framework's default handling, which decides the
			// return value.
			result = super.onOptionsItemSelected(item);
			break;
	    }
	    
	    return result;
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
		// The widget is refreshed before the process is killed. killProcess ends the whole app
		// process, so nothing after it runs. Only a finishing screen ends the app; one destroyed
		// to be recreated, as on rotation, does not.
		Intent intent = new Intent(MemoryInfoActivity.this,UpdateBroadcast.class);
           sendBroadcast(intent);
           if (isFinishing()) {
               // The task goes to the back before the kill, and this happens only when the screen
               // is truly finishing.
               moveTaskToBack(true);
               int pid = android.os.Process.myPid();
               android.os.Process.killProcess(pid);
           }
    }
  

    
	

}

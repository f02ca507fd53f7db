/*
 * Lists the launcher apps for the second tab with check boxes, following the same load path as the
 * other list tabs. onResume runs startLoading, which resets the shared state, builds an
 * AppListAdapter on a fresh list, hides the list and starts MainAppLoader on a new thread. Through
 * shared fields, that loader is expected to provide packageNames, loadedPackages and packageCount
 * before buildAppItems runs. buildAppItems then builds each AppEntry and starts a size query whose
 * StorageStatsCallback carries the row index into packageSizes. The loadStarted flag keeps a
 * resume from restarting a load already begun.
 */
package com.oblelio.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.ActivityCloser;
import com.calrevel.ComfortableLifeSmartphone.AppEntry;
import com.calrevel.ComfortableLifeSmartphone.R;
import com.calrevel.ComfortableLifeSmartphone.SizeFormatter;
import com.brirovia.adlibs.openxad.OpenXAdView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Acts as its own list item listener, so a tap on a row flips that row's check box.
 */
public class MainUninstallActivity extends Activity implements OnItemClickListener {

  /**
   * These constant-initialized final ints are compile-time constants, which is why they can serve
   * as case labels in onOptionsItemSelected.
   */
  private final int firstMenuId = 0;
  private final int secondMenuId = 1;
  private static final String portalUrl = "http://portal.example/";
  static final String helpEmail = "help@mail.example"; //MailAddress

  private String fallbackSizeInfo;

  public ListView listView;
  // Row sizes by row index, filled from binder threads, so a synchronized Vector.
  Vector<Long> packageSizes = new Vector<Long>();
  ProgressDialog progressDialog;
  PackageManager packageManager = null;
  private Button  backButton;
  /**
   * Checked and then set at the top of startLoading; while it is true, startLoading returns before
   * any state is reset.
   */
  boolean loadStarted = false;

  /**
   * startLoading swaps in a new list before building the adapter on it, and buildAppItems appends
   * rows to that list.
   */
  private List<AppEntry> appItems = new ArrayList<AppEntry>();
  AppListAdapter adapter;

  /**
   * Reset to 0 in startLoading before the loader thread starts, because the loader uses it as the
   * index to write names and counts up from there.
   */
  int packageCount = 0;

  //Reflectionを使ってMethodを取得する
  private static Method sizeInfoMethod = null;
  static{
    // Resolved once per class load; any exception leaves the field null, and queryPackageSize then
    // skips the reflective size query.
    try {
      sizeInfoMethod = PackageManager.class.getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
    }catch (Exception e) {
    }
  }

  /**
   * Package names in row order; startLoading sets it to null so a new load never reads an old
   * array.
   */
  String[] packageNames;
  /**
   * Read by buildAppItems only below packageCount, and null entries there produce no row.
   */
  String[] loadedPackages;
  List<ResolveInfo> launcherActivities;

  SizeFormatter sizeFormatter;

  public TextView appCountView;

  /**
   * A single MainAppLoader instance made with the activity, run on a new thread by each
   * startLoading.
   */
  private Runnable loaderTask = new MainAppLoader(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    //Window Design Setting
    super.onCreate(savedInstanceState);
    // Requested before setContentView, because window features cannot be added after the content
    // view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.tablistlayouut);

    appCountView = (TextView) findViewById(R.id.appCount);
    listView = (ListView)findViewById(R.id.listview);
    backButton = (Button)findViewById(R.id.backbtn);
    backButton.setOnClickListener(new MainMemoryInfoClickListener(this));

    sizeFormatter = new SizeFormatter(this);

    //Ad banner
    LinearLayout linear = new LinearLayout(this);
    OpenXAdView admobView = new OpenXAdView(MainUninstallActivity.this,null);
    linear.addView(admobView);
    ((ViewGroup) findViewById(R.id.openxad)).addView(linear);

  }

  //
  // Loadingスレッドからのメッセージを受けて、表示を更新する。
  //
  final Handler uiHandler = new MainUninstallHandler(this);

  /**
   * Depends on loadedPackages and packageCount being filled first. After a 500 ms sleep on the
   * calling thread, it sizes packageSizes to packageCount null slots, then for each non-null name
   * it starts an asynchronous size query and appends an AppEntry. Example: with packageCount 2 and
   * both names non-null, packageSizes has slots 0 and 1, and two rows are added, with each
   * callback told its index. It is synchronized on the activity.
   */
  final synchronized void buildAppItems(){
    //wait 500ms
    try {
      Thread.sleep(500);
    }catch (Exception e) {
      //ignore
    }

    // One size slot per row, filled in by each row's size callback.
    packageSizes.setSize(packageCount);
    //build app items
    for(int i = 0 ; i< packageCount ; i++){
      if(loadedPackages[i] != null){
        //getSizeInfo
        try{
          //Method invocation (Asynchronous )
          queryPackageSize(i,loadedPackages[i],packageManager);
        }catch (IllegalStateException e) {
          //ignore
        }

        ApplicationInfo applicationInfo = null;
        try {
          applicationInfo = packageManager.getApplicationInfo(loadedPackages[i], 0);
        } catch (NameNotFoundException e) {
          // Removed since the query: the row keeps its place, labelled with the package.
          applicationInfo = new ApplicationInfo();
          applicationInfo.packageName = loadedPackages[i];
        }

        // Icon and Name
        Drawable iconImage = null;
        try {
          // A failed icon lookup is printed and leaves iconImage null, so the row is added without
          // an icon.
          iconImage = packageManager.getApplicationIcon(loadedPackages[i]);
        } catch (NameNotFoundException e) {
          e.printStackTrace();
        }
        // Every row gets the same empty string and false for its last two values; only the icon,
        // package name and label differ.
        appItems.add(new AppEntry(iconImage,applicationInfo.packageName,applicationInfo.loadLabel(packageManager).toString(),"",false));
      }
    }
  }

  /**
   * Every key returns false and super.onKeyDown is never called; Back and Home additionally go
   * through ActivityCloser.exitFromFeed first.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    //Back Key or Home Key is Pressed.
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
    {
      ActivityCloser.exitFromFeed(MainUninstallActivity.this);
      return false;
    }
    return false;
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This call performs the load on the first resume. The guarded call below always returns at
    // once because the flag is already set, while consumeFirstShow is still evaluated on each
    // resume.
    startLoading();
    if(ActivityCloser.consumeFirstShow(MainUninstallActivity.this))
    {
      startLoading();
    }
    ActivityCloser.setFeedActivity(MainUninstallActivity.this);
  }

  //
  // Tab切り替えのときやHomeに戻ったり、Recentアプリから戻ってきた時にもonResumeが呼ばれるので、ローディングを一度だけにする。
  //
  public void startLoading(){
    //start only once
    if(loadStarted){
      return ;
    }
    loadStarted = true;
    // The progress dialog appears before the reset and the thread start, so it is visible
    // throughout the load.
    showProgress();

    // packageCount, appItems and packageSizes are reset before the adapter is built and before the
    // thread starts, which keeps rows, names and sizes of a new load from mixing with an earlier
    // one.
    packageCount = 0;
    appItems = new ArrayList<AppEntry>();
    // Sizes from an earlier load would otherwise stand before this load's.
    packageSizes.clear();

    // The adapter gets the newly created appItems, the same list that buildAppItems appends to.
    adapter = new AppListAdapter(this, MainUninstallActivity.this, appItems);

    // Initialize the view
    Button button = (Button) findViewById(R.id.Button01);
    // Button01 starts each load disabled, with a fresh MainUninstallClickListener.
    button.setEnabled(false);
    button.setOnClickListener(new MainUninstallClickListener(this));
    TextView memorySizeView = (TextView) findViewById(R.id.individual);
    memorySizeView.setText("");

    ListView view = (ListView) findViewById(R.id.listview);
    // The list is made GONE during loading, then given the new adapter, this activity as item
    // listener and a MainScrollListener.
    view.setVisibility(View.GONE);

    view.setAdapter(adapter);
    view.setOnItemClickListener(this);
    //Speedup for list view
    view.setScrollingCacheEnabled(false);
    view.setFastScrollEnabled(true);
    view.setOnScrollListener(new MainScrollListener(this));

    // Nulled here; the loader assigns a new array sized to the new launcher query.
    packageNames = null;
    // Bacground Loading
    new Thread(loaderTask).start();
  }

  //
  // AsyncTaskを使わず、自前のスレッドを使っているので、プログレスバーを自分でコントロールする。
  //
  public void showProgress() {
    progressDialog = new ProgressDialog(this);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage("Loading...");
    // The user may cancel with Back, and the cancel is passed to MainCancelListener.
    progressDialog.setCancelable(true);
    progressDialog.setOnCancelListener(new MainCancelListener(this));
    progressDialog.show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(Menu.NONE, firstMenuId,  Menu.NONE, R.string.menu_portal).setIcon(R.drawable.ic_tab_more_apps);
    menu.add(Menu.NONE, secondMenuId, Menu.NONE, R.string.menu_feed).setIcon(R.drawable.ic_tab_feed);
    // Returning true makes both items available in the menu.
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    AlertDialog.Builder dialog;
    switch (item.getItemId()) {
    case firstMenuId:
      // The portal address is opened with ACTION_VIEW, so any app that handles http links may show
      // it.
      Intent portalIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl));
      startActivity(portalIntent);
      break;

    case secondMenuId:
      dialog = new AlertDialog.Builder(this);
      dialog.setTitle(R.string.feed_title);
      dialog.setMessage(R.string.feed_message);
      dialog.setPositiveButton(R.string.feed_positive, new MainDialogPositiveClickListener(this));
      dialog.setNegativeButton(R.string.feed_negative, new MainDialogClickListener(this));
      dialog.setCancelable(true);
      // This builds and shows the feed dialog, with the positive and negative answers going to
      // separate listeners.
      dialog.create().show();
      break;
    default:
      // Unknown ids are left to the superclass, whose result is returned.
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * The size query goes through the reflected getPackageSizeInfo with a StorageStatsCallback bound
   * to this row's position and package, so the result arrives later through that callback rather
   * than through the return value, which buildAppItems ignores. If the method is null or the
   * invoke throws, the exception is swallowed and fallbackSizeInfo is returned.
   */
  public String queryPackageSize(int position, String packageName, PackageManager manager) {
    if (sizeInfoMethod != null) {
      try{
        return (String) sizeInfoMethod.invoke(manager, packageName, new StorageStatsCallback(this, position, packageName));
      }catch (Exception e) {
      }
    }
    return fallbackSizeInfo;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id){
    // Only flips the row's check box; packageSizes is not touched here.
    CheckBox checkBox = (CheckBox) view.findViewById(R.id.check);
    // The check box is looked up inside the tapped row, so other rows are untouched.
    checkBox.setChecked(!checkBox.isChecked());
  }
}

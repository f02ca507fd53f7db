/*
 * Runs on the background thread that startLoading starts. It queries the launcher activities,
 * sorts them by display label, writes their package names and count into the activity's fields,
 * then posts an empty message to the activity's uiHandler. It writes those fields directly, so
 * startLoading has to reset them first.
 */
package com.oblelio.tab;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Message;

import java.util.Collections;

/**
 * アプリ名の読み込みを並行スレッドで実行する
 */
class AppListLoader implements Runnable {

  final AllUninstallActivity owner;

  AppListLoader(AllUninstallActivity owner){
    this.owner = owner;
  }

  @Override
  public void run () {
    // PackageManagerのイニシャライズ
    Intent mainIntent = new Intent();
    mainIntent.setAction(Intent.ACTION_MAIN);
    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

    // PackageManager&Activitylist
    owner.packageManager = owner.getPackageManager();
    owner.launcherActivities = owner.packageManager.queryIntentActivities(mainIntent, 0);

    // Sort application by alphabetic
    Collections.sort(owner.launcherActivities, new ResolveInfo.DisplayNameComparator(owner.packageManager));
    owner.packageNames = new String[owner.launcherActivities.size()];
    // packageCount is the write index, so it must start at 0. Each launcher activity takes a slot,
    // so a package with two launcher activities appears twice.
    for (ResolveInfo info : owner.launcherActivities){
      owner.packageNames[owner.packageCount] = info.activityInfo.packageName;
      owner.packageCount++;
    }

    // One extra slot is allocated, and it stays null.
    owner.loadedPackages = new String[owner.packageCount+1];
    for (int i=0;i<owner.packageCount; i++) {
      owner.loadedPackages[i] = owner.packageNames[i];
    }

    // UIスレッドへ更新メッセージを送る
    Message msg = new Message();
    owner.uiHandler.sendMessage(msg);
  }
}

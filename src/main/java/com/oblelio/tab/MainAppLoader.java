/*
 * Scans launcher activities for the main uninstall screen and leaves the results in the activity's
 * fields. It fills the sorted ResolveInfo list, the matching packageNames array and packageCount,
 * copies the names into loadedPackages, and only then messages uiHandler so that the UI side can
 * build the list.
 */
package com.oblelio.tab;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Message;

import java.util.Collections;

class MainAppLoader implements Runnable {

	final MainUninstallActivity activity;
	
	MainAppLoader(MainUninstallActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Lists all launcher activities, with no filtering, then signals uiHandler.
	 */
	public final void run() {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_LAUNCHER);

		activity.packageManager = activity.getPackageManager();
		activity.launcherActivities = activity.packageManager.queryIntentActivities(i, 0);
		// Sorting by display label sets the row order that index j refers to in every later array.
		Collections.sort(activity.launcherActivities, new ResolveInfo.DisplayNameComparator(
				activity.packageManager));
		activity.packageNames = new String[activity.launcherActivities.size()];
		for (ResolveInfo ri : activity.launcherActivities) {
			// packageCount is added to, never reset, so it must be zero before run starts or the
			// names land at the wrong index.
			activity.packageNames[activity.packageCount] = ri.activityInfo.packageName;
			activity.packageCount++;
		}
		
		// Sized one past packageCount, so the final slot stays null.
		activity.loadedPackages = new String[activity.packageCount + 1];
		for (int j = 0; j < activity.packageCount; j++) {
			activity.loadedPackages[j] = activity.packageNames[j];
		}
		Message m = new Message();
		activity.uiHandler.sendMessage(m);
	}
}

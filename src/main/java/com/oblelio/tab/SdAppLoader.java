/*
 * Fills the SD screen's shared fields from a scan of launcher activities. It leaves the sorted
 * launcherActivities list, a packageNames array holding only the kept packages in label order,
 * packageCount, and a loadedPackages copy of those names. A message to uiHandler then lets the UI
 * side build the list, so every one of these fields must be complete before the message is sent.
 */
package com.oblelio.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Message;

import java.util.Collections;

/**
 * Lists launcher activities, keeps those not flagged FLAG_EXTERNAL_STORAGE and accepted as movable
 * by installLocationHelper, then signals uiHandler.
 */
class SdAppLoader implements Runnable {

	final SdUninstallActivity activity;
	
	SdAppLoader(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_LAUNCHER);

		activity.packageManager = activity.getPackageManager();
		activity.launcherActivities = activity.packageManager.queryIntentActivities(i, 0);
		// Sorting by display label sets the row order that index j refers to in every later array.
		Collections.sort(activity.launcherActivities, new ResolveInfo.DisplayNameComparator(
				activity.packageManager));
		// Sized for every launcher entry, so whenever some are filtered out the array ends in
		// unused null slots.
		activity.packageNames = new String[activity.launcherActivities.size()];
		for (ResolveInfo ri : activity.launcherActivities) {
			ApplicationInfo ai = null;
			try {
				ai = activity.packageManager.getApplicationInfo(
						ri.activityInfo.packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				// Removed since the query, so it is not listed.
				continue;
			}
			try {
				// The PackageInfo goes into the shared sdPackageInfo and is replaced on each pass,
				// so after the loop it holds the last package found; a failed lookup keeps the
				// previous value.
				activity.sdPackageInfo = activity.packageManager.getPackageInfo(
						ai.packageName, PackageManager.GET_SIGNATURES
								| PackageManager.GET_DISABLED_COMPONENTS
								| PackageManager.GET_UNINSTALLED_PACKAGES);
			} catch (PackageManager.NameNotFoundException e) {
			}
			// An app flagged FLAG_EXTERNAL_STORAGE is skipped even if it is movable, while an app
			// without the flag is kept only when isMovable returns true.
			if ((ai.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0 && activity.installLocationHelper.isMovable(ai, activity.packageManager)) {
				// packageCount is added to, never reset, so it must be zero before run starts for
				// the first kept name to land at index 0.
				activity.packageNames[activity.packageCount] = ri.activityInfo.packageName;
				activity.packageCount++;
			}
		}
		
		// Holds one slot past the last kept name, and that slot stays null.
		activity.loadedPackages = new String[activity.packageCount + 1];
		for (int j = 0; j < activity.packageCount; j++) {
			activity.loadedPackages[j] = activity.packageNames[j];
		}
		Message m = new Message();
		activity.uiHandler.sendMessage(m);
	}
}

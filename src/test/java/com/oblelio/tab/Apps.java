package com.oblelio.tab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs apps on the stand-in device and waits for a list screen to finish loading. */
class Apps {

	private static ShadowPackageManager packages() {
		return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
	}

	/** Adds an app with one MAIN activity in the given categories, and its code size. */
	static void install(String packageName, String label, int flags, int installLocation, long size, String... categories) {
		ApplicationInfo app = new ApplicationInfo();
		app.packageName = packageName;
		app.nonLocalizedLabel = label;
		app.flags = flags | ApplicationInfo.FLAG_INSTALLED;
		app.installLocation = installLocation;
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = app;
		PackageStats stats = new PackageStats(packageName);
		stats.codeSize = size;
		ShadowPackageManager packages = packages();
		packages.addPackage(info, stats);
		ComponentName activity = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		for (String category : categories) {
			filter.addCategory(category);
		}
		packages.addActivityIfNotPresent(activity);
		packages.addIntentFilterForActivity(activity, filter);
	}

	/** Removes an app that install added, with its launcher activity. */
	static void uninstall(String packageName) {
		ShadowPackageManager packages = packages();
		packages.clearIntentFilterForActivity(new ComponentName(packageName, packageName + ".Main"));
		packages.removePackage(packageName);
	}

	/** Lists a launcher activity of an app that is no longer installed, as if removed after the query. */
	static void gone(String packageName, String label) {
		ResolveInfo info = new ResolveInfo();
		info.nonLocalizedLabel = label;
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Main";
		packages().addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until the screen shows its count. */
	static void waitForList(Activity screen) throws InterruptedException {
		TextView count = (TextView) screen.findViewById(R.id.individual);
		for (int i = 0; i < 200 && count.getText().length() == 0; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}

package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class SdStatsObserver extends IPackageStatsObserver.Stub {

	final SdUninstallActivity activity;
	
	int index;
	String packageName;
	
	SdStatsObserver(SdUninstallActivity activity, int index, String packageName) {
		this.activity = activity;
		
		this.index = index;
		this.packageName = packageName;
	}
	
	/**
	 * Stores data plus cache plus code size in bytes, e.g. 1000 + 200 + 3000 = 4200, at row index;
	 * IllegalStateException, or the null stats of a failed query, records 0.
	 */
	public final void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		try {
			activity.packageSizes.set(index, pStats.dataSize + pStats.cacheSize + pStats.codeSize);
		} catch (IllegalStateException | NullPointerException e) {
			activity.packageSizes.set(index, 0L);
		}
	}
}

package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class AllStatsObserver extends IPackageStatsObserver.Stub {

	final AllUninstallActivity activity;
	
	int index;
	String packageName;
	
	AllStatsObserver(AllUninstallActivity activity, int index, String packageName) {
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
			String dataSize = String.valueOf(pStats.dataSize);
			String cacheSize = String.valueOf(pStats.cacheSize);
			String codeSize = String.valueOf(pStats.codeSize);
			long dSize = Long.valueOf(dataSize);
			long cSize = Long.valueOf(cacheSize);
			long scSize = Long.valueOf(codeSize);
			activity.packageSizes.set(index, dSize + cSize + scSize);
		} catch (IllegalStateException | NullPointerException e) {
			activity.packageSizes.set(index, 0L);
		}
	}
}

package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class SdStatsObserver extends IPackageStatsObserver.Stub {

	final SdUninstallActivity activity;
	
	int uid;
	String packageName;
	
	SdStatsObserver(SdUninstallActivity activity, int uid, String packageName) {
		this.activity = activity;
		
		this.uid = uid;
		this.packageName = packageName;
	}
	
	/**
	 * Appends data plus cache plus code size as one int, e.g. 1000 + 200 + 3000 = 4200, in
	 * callback order; only IllegalStateException records 0.
	 */
	public final void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		try {
			String dataSize = String.valueOf(pStats.dataSize);
			String cacheSize = String.valueOf(pStats.cacheSize);
			String codeSize = String.valueOf(pStats.codeSize);
			int dSize = Integer.valueOf(dataSize);
			int cSize = Integer.valueOf(cacheSize);
			int scSize = Integer.valueOf(codeSize);
			activity.checkedPositions.add(dSize + cSize + scSize);
		} catch (IllegalStateException e) {
			activity.checkedPositions.add(0);
		}
	}
}

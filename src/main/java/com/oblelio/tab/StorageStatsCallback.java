package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Appends one total size to activity.checkedPositions per completed stats call, in completion
 * order.
 */
class StorageStatsCallback extends IPackageStatsObserver.Stub {
    final MainUninstallActivity activity;
    int index;
    String packageName;

    StorageStatsCallback(MainUninstallActivity mainUninstallActivity, int i, String str) {
        this.activity = mainUninstallActivity;
        this.index = i;
        this.packageName = str;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean z) {
        try {
            // Total size = data + cache + code
            this.activity.checkedPositions.add(Integer.valueOf(((Integer.valueOf(String.valueOf(packageStats.dataSize)).intValue() + Integer.valueOf(String.valueOf(packageStats.cacheSize)).intValue()) + Integer.valueOf(String.valueOf(packageStats.codeSize)).intValue())));
        } catch (IllegalStateException e) {
            // Still appends, so every callback adds exactly one entry.
            this.activity.checkedPositions.add(Integer.valueOf(0));
        }
    }
}

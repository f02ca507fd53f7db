package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Stores one total size in bytes at row index of activity.packageSizes per completed stats
 * call.
 */
class StorageStatsCallback extends IPackageStatsObserver.Stub {
    final MainUninstallActivity activity;
    int index;
    String packageName;

    StorageStatsCallback(MainUninstallActivity activity, int index, String packageName) {
        this.activity = activity;
        this.index = index;
        this.packageName = packageName;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) {
        try {
            // Total size = data + cache + code
            this.activity.packageSizes.set(this.index, packageStats.dataSize + packageStats.cacheSize + packageStats.codeSize);
        } catch (IllegalStateException | NullPointerException e) {
            // Still stores, so every callback fills its row; null stats come from a failed query.
            this.activity.packageSizes.set(this.index, 0L);
        }
    }
}

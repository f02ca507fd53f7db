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
            this.activity.packageSizes.set(this.index, Long.valueOf(((Long.valueOf(String.valueOf(packageStats.dataSize)).longValue() + Long.valueOf(String.valueOf(packageStats.cacheSize)).longValue()) + Long.valueOf(String.valueOf(packageStats.codeSize)).longValue())));
        } catch (IllegalStateException | NullPointerException e) {
            // Still stores, so every callback fills its row; null stats come from a failed query.
            this.activity.packageSizes.set(this.index, Long.valueOf(0));
        }
    }
}

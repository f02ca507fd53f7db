package com.oblelio.tab;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Stores one total size in bytes at row index of activity.checkedPositions per completed stats
 * call.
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
            this.activity.checkedPositions.set(this.index, Long.valueOf(((Long.valueOf(String.valueOf(packageStats.dataSize)).longValue() + Long.valueOf(String.valueOf(packageStats.cacheSize)).longValue()) + Long.valueOf(String.valueOf(packageStats.codeSize)).longValue())));
        } catch (IllegalStateException | NullPointerException e) {
            // Still stores, so every callback fills its row; null stats come from a failed query.
            this.activity.checkedPositions.set(this.index, Long.valueOf(0));
        }
    }
}

/*
 * Writes each checkbox change into the selected flag of the single app entry given at
 * construction, so the selection survives when the adapter rebinds recycled rows.
 */
package com.oblelio.tab;

import android.widget.CompoundButton;

import com.calrevel.ComfortableLifeSmartphone.AppEntry;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AppListAdapter adapter;
    private final AppEntry entry;

    CheckChangeListener(AppListAdapter appListAdapter, AppEntry appEntry) {
        this.adapter = appListAdapter;
        this.entry = appEntry;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.entry.selected = isChecked;
    }
}

/*
 * Caches one row's child views so the adapter looks them up once per inflated row.
 */
package com.oblelio.tab;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView nameView;
    TextView sizeView;
    CheckBox checkBox;
    final AppListAdapter adapter;
    ImageView icon;

    ViewHolder(AppListAdapter appListAdapter) {
        this.adapter = appListAdapter;
    }
}

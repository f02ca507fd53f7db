/*
 * Binds a list of app entries to list rows, each showing an icon, the package name, a formatted
 * size and a checkbox. Sizes come from the activity's packageSizes list, read at the same position
 * as the adapter's own list, and are formatted by the activity's sizeFormatter. Checkbox changes
 * go through CheckChangeListener into the entry's selected flag, which the adapter reads back on
 * every bind.
 */
package com.oblelio.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.AppEntry;
import com.calrevel.ComfortableLifeSmartphone.R;

import java.util.List;

class AppListAdapter extends ArrayAdapter<AppEntry> {
    final MainUninstallActivity activity;
    private LayoutInflater mInflater;

    public AppListAdapter(MainUninstallActivity mainUninstallActivity, Context context, List<AppEntry> list) {
        // The resource id is 0 because getView inflates its own layout and never uses the
        // superclass's default row view.
        super(context, 0, list);
        this.activity = mainUninstallActivity;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows keep their child views in the tag, so the layout is inflated and
        // findViewById runs once per new row rather than on every bind.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.listdata, null);
            viewHolder = new ViewHolder(this);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.text);
            viewHolder.sizeView = (TextView) convertView.findViewById(R.id.size);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AppEntry appEntry = getItem(position);
        // Sizes are read by list position from activity.packageSizes. While that list is
        // shorter than position, the row shows placeholder text. The icon may already be set
        // when the exception fires. A size that has not come in yet shows the placeholder size.
        try {
            viewHolder.icon.setImageDrawable(appEntry.icon);
            viewHolder.nameView.setText(appEntry.packageName);
            Long size = this.activity.packageSizes.get(position);
            // The size goes to the formatter as a decimal string; a stored 2048 is passed as
            // "2048".
            viewHolder.sizeView.setText(size == null ? "0.00KB" : this.activity.sizeFormatter.formatSize(String.valueOf(size)));
        } catch (IndexOutOfBoundsException e) {
            viewHolder.nameView.setText("name");
            viewHolder.sizeView.setText("0.00KB");
        } catch (IllegalStateException e) {
            viewHolder.nameView.setText("name");
            viewHolder.sizeView.setText("0.00KB");
        }
        // The new listener has to be attached before setChecked. Otherwise the listener left over
        // from the entry this recycled view showed before would write this entry's state into that
        // other entry.
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, appEntry));
        viewHolder.checkBox.setChecked(appEntry.selected);
        return convertView;
    }
}

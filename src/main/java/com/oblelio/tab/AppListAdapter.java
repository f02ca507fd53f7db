package com.oblelio.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.AppEntry;
import com.calrevel.ComfortableLifeSmartphone.R;

import java.util.List;

/**
 * Binds each AppEntry to a row showing its icon, package name, formatted size and a checkbox that
 * mirrors the entry's selected flag.
 */
class AppListAdapter extends ArrayAdapter<AppEntry> {
    final MainUninstallActivity activity;
    private LayoutInflater mInflater;

    /**
     * Passes 0 as the layout resource because getView inflates R.layout.listdata itself.
     */
    public AppListAdapter(MainUninstallActivity mainUninstallActivity, Context context, List<AppEntry> list) {
        super(context, 0, list);
        this.activity = mainUninstallActivity;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CompoundButton compoundButton;
        TextView textView;
        TextView textView2;
        // A null view means no row is available for reuse, so one is inflated and its child
        // lookups are cached in a ViewHolder tag; otherwise the tag from the earlier inflation is
        // reused.
        if (view == null) {
            view = this.mInflater.inflate(R.layout.listdata, null);
            ViewHolder viewHolder = new ViewHolder(this);
            viewHolder.icon = (ImageView) view.findViewById(R.id.img);
            viewHolder.nameView = (TextView) view.findViewById(R.id.text);
            viewHolder.sizeView = (TextView) view.findViewById(R.id.size);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.check);
            view.setTag(viewHolder);
            compoundButton = viewHolder.checkBox;
            textView = viewHolder.nameView;
            textView2 = viewHolder.sizeView;
        } else {
            compoundButton = ((ViewHolder) view.getTag()).checkBox;
            ViewHolder viewHolder2 = (ViewHolder) view.getTag();
            textView = viewHolder2.nameView;
            viewHolder2 = (ViewHolder) view.getTag();
            textView2 = viewHolder2.sizeView;
        }
        AppEntry appEntry = (AppEntry) getItem(i);
        // Sizes are read by list position from activity.packageSizes. While that list is
        // shorter than position i, the row shows placeholder text. The icon may already be set
        // when the exception fires. A size that has not come in yet shows the placeholder size.
        try {
            ((ViewHolder) view.getTag()).icon.setImageDrawable(appEntry.icon);
            textView.setText(appEntry.packageName);
            Long size = this.activity.packageSizes.get(i);
            textView2.setText(size == null ? "0.00KB" : this.activity.sizeFormatter.formatSize(String.valueOf(size)));
        } catch (IndexOutOfBoundsException e) {
            textView.setText("name");
            textView2.setText("0.00KB");
        } catch (IllegalStateException e2) {
            textView.setText("name");
            textView2.setText("0.00KB");
        }
        // The listener must be replaced before setChecked. A reused row still carries the listener
        // of its previous entry, which would otherwise be written with this entry's state.
        compoundButton.setOnCheckedChangeListener(new CheckChangeListener(this, appEntry));
        compoundButton.setChecked(appEntry.selected);
        return view;
    }
}

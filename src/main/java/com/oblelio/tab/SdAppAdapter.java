/*
 * Binds each AppEntry of the SD list to a reusable row that shows its icon, package name,
 * formatted size and a selection checkbox. The row's widgets are looked up once per inflated view
 * and cached in an SdViewHolder set as the view's tag. Sizes are read from the activity's
 * packageSizes at the same position as the adapter item, so the two lists must stay in step.
 * Ticking a checkbox writes straight to the entry's selected flag, which the uninstall click
 * listener reads later.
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

class SdAppAdapter extends ArrayAdapter<AppEntry> {

	/**
	 * Owning screen, which supplies packageSizes and sizeFormatter for each row.
	 */
	final SdUninstallActivity activity;
	
	private LayoutInflater inflater;
	
	public SdAppAdapter(SdUninstallActivity activity, Context context, List<AppEntry> objects) {
		super(context, 0, objects);
		
		this.activity = activity;
		
		inflater = LayoutInflater.from(context);
	}
	
	public final View getView(int position, View convertView, ViewGroup parent) {
		SdViewHolder holder; 
		
		if (convertView == null) {
			// Only a fresh view is inflated and given a holder; a recycled view already carries
			// its holder as its tag.
			convertView = inflater.inflate(R.layout.listdata, null);
            
            holder = new SdViewHolder(this);
            holder.icon = (ImageView)convertView.findViewById(R.id.img);
            holder.name = (TextView)convertView.findViewById(R.id.text);
            holder.size = (TextView)convertView.findViewById(R.id.size);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.check);
            
            convertView.setTag(holder);
		} else {
			holder = (SdViewHolder)convertView.getTag();
		}
		
		AppEntry entry = getItem(position);
		
		try {
			holder.icon.setImageDrawable(entry.icon);
			holder.name.setText(entry.packageName);
			// The size comes from packageSizes at the same index; a missing index shows
			// placeholder text, and so does a size that has not come in yet.
			Long size = activity.packageSizes.get(position);
			holder.size.setText(size == null ? "0.00KB" : activity.sizeFormatter.formatSize(String.valueOf(size)));
		} catch (IndexOutOfBoundsException e) {
			// A position past the end of packageSizes, or an IllegalStateException while filling
			// the row, shows placeholder name and size text instead.
			holder.name.setText("name");
			holder.size.setText("0.00KB");
		} catch (IllegalStateException e) {
			holder.name.setText("name");
			holder.size.setText("0.00KB");
		}
	
		// The listener is swapped before setChecked, so restoring a recycled row's state writes to
		// this row's entry and not to the entry the view showed before.
		holder.checkBox.setOnCheckedChangeListener(new SdCheckListener(this, entry));
		holder.checkBox.setChecked(entry.selected);
				
		return convertView;
	}
}

/*
 * Refreshes the home-screen widget on any broadcast it receives. It reads the free bytes of the
 * data partition and of external storage from StorageInfo and formats each one. It sets both
 * strings on a RemoteViews built from the widget layout and pushes them to the WidgetMain
 * provider. MemoryInfoActivity sends it an explicit intent on a start launch and again in
 * onDestroy.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.text.DecimalFormat;

public class UpdateBroadcast extends BroadcastReceiver{
	
	private StorageInfo storageInfo;
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// A new StorageInfo is made on each broadcast, so nothing carries over between calls.
		storageInfo = new StorageInfo();
		String packageName =context.getPackageName();
		RemoteViews r = new RemoteViews(packageName, R.layout.widget);
		String main = "";
		String sd = "";
		float mainFree = storageInfo.queryInternalStorage()[1];
		// Zero shows "0MB", and so does a nonzero value under 1 MB, cut to a whole number.
		if (mainFree >= 1024 * 1024 * 1024 * 1.0f) {
			main = decimalFormat.format(mainFree / (1024 * 1024 * 1024 * 1.0f)) + "GB";
		}else {
			main = (int) (mainFree / (1024 * 1024*1.0f)) + "MB";
		}
		// An unmounted card reads as zero free and shows "0MB", the same as a full card.
		float sdFree = storageInfo.queryExternalStorage()[1];
		if (sdFree >= 1024 * 1024 * 1024 * 1.0f) {
			sd = decimalFormat.format(sdFree / (1024 * 1024 * 1024 * 1.0f)) + "GB";
		}else {
			sd = (int) (sdFree / (1024 * 1024*1.0f)) + "MB";
		}
		r.setTextViewText(R.id.mainMemory, main);
		r.setTextViewText(R.id.sdMemory, sd);
		ComponentName cn = new ComponentName(context, WidgetMain.class);
		// Updating by ComponentName replaces the views of every widget instance of that provider
		// at once.
		AppWidgetManager.getInstance(context).updateAppWidget(cn,r);
	}
}

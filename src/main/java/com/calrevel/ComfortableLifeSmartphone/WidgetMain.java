package com.calrevel.ComfortableLifeSmartphone;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Home-screen widget with the free space of internal storage and SD card. UpdateBroadcast fills
 * its labels.
 */
public class WidgetMain extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.sendBroadcast(new Intent(context, UpdateBroadcast.class));
	}
}

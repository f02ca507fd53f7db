/*
 * Exercises the home-screen widget through Robolectric's AppWidgetManager shadow. Each test places
 * a widget, idles the main looper so the update broadcast runs, and reads back the text of its two
 * free-space labels. The nested Launcher shadow forwards updates addressed to the provider to each
 * placed widget id, so getViewFor shows them. The second test shows the main screen refreshing the
 * widget when it is started with the start extra and again when it is destroyed.
 */
package com.calrevel.ComfortableLifeSmartphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Launcher replaces the default AppWidgetManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.Launcher.class)
public class WidgetTest {

	/** The home screen's part: an update for a provider reaches each of its placed widgets. */
	@Implements(AppWidgetManager.class)
	public static class Launcher extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Looks up every id placed for the provider and passes them to the per-id overload,
			// which applies the views that getViewFor returns.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	private static String label(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void placedWidgetShowsFreeSpaceInGigabytesAndWholeMegabytes() {
		// 1048576 blocks of 4096 bytes is 4 GB with 524288 free, so internal free space is 2 GB
		// and prints with two decimals.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024 * 1024, 524288, 524288);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 1.5 MB free on the card shows as a whole 1MB.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 384, 384);
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		// createWidget runs the provider's onUpdate, which sends the update broadcast; idling the
		// main looper delivers it before the labels are read.
		int id = widgets.createWidget(WidgetMain.class, R.layout.widget);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2.00GB", label(widgets.getViewFor(id), R.id.mainMemory));
		// 384 blocks of 4096 bytes is 1572864 bytes, or 1.5 MB; the label drops the fraction and
		// shows whole megabytes.
		assertEquals("1MB", label(widgets.getViewFor(id), R.id.sdMemory));
	}

	@Test
	public void mainScreenRefreshesWidgetWhenStartedWithStartAndWhenClosed() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		int id = widgets.createWidget(WidgetMain.class, R.layout.widget);
		shadowOf(Looper.getMainLooper()).idle();
		// Stats are registered after the placement update has run, so the labels checked next can
		// only come from the main screen's refresh.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024 * 1024, 76800, 76800);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// The boolean extra start set to true is what makes the main screen refresh the widget
		// when it is created.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), MemoryInfoActivity.class).putExtra("start", true);
		ActivityController<MemoryInfoActivity> screen = Robolectric.buildActivity(MemoryInfoActivity.class, start).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// 76800 blocks of 4096 bytes is 300 MB; below a gigabyte the internal label shows whole
		// megabytes, and the removed card shows 0MB.
		assertEquals("300MB", label(widgets.getViewFor(id), R.id.mainMemory));
		assertEquals("0MB", label(widgets.getViewFor(id), R.id.sdMemory));
		// Closing the main screen refreshes it again.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024 * 1024, 25600, 25600);
		// Destroying the main screen triggers another refresh, which reads the new 25600 blocks,
		// or 100 MB.
		screen.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("100MB", label(widgets.getViewFor(id), R.id.mainMemory));
	}
}

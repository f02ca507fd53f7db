/*
 * Checks that the Application tab lists every launcher app, including one that is also a home
 * screen, with code sizes formatted the same way as on the All tab.
 */
package com.oblelio.tab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.calrevel.ComfortableLifeSmartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainUninstallActivityTest {

	@Test
	public void listsEveryLauncherAppWithItsSize() throws Exception {
		Apps.install("org.example.plain", "Plain", 0, 0, 4096, Intent.CATEGORY_LAUNCHER);
		// An app that is also a home screen still gets a row.
		Apps.install("org.example.home", "Home", 0, 0, 2 * 1024 * 1024, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME);
		Apps.install("org.example.big", "Big", 0, 0, 3L * 1024 * 1024 * 1024, Intent.CATEGORY_LAUNCHER);
		Apps.gone("org.example.gone", "Gone");
		MainUninstallActivity screen = Robolectric.buildActivity(MainUninstallActivity.class).setup().get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// Five rows: three installed apps, the app under test and the removed entry.
		assertEquals("5", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("3072.0MB", Apps.text(list.getChildAt(0), R.id.size));
		// The removed entry sits at index 2, between Big and Home, as its label Gone would sort,
		// while its row text falls back to the package name.
		assertEquals("org.example.gone", Apps.text(list.getChildAt(2), R.id.text));
		assertEquals("Home", Apps.text(list.getChildAt(3), R.id.text));
		assertEquals("2.0MB", Apps.text(list.getChildAt(3), R.id.size));
		assertEquals("Plain", Apps.text(list.getChildAt(4), R.id.text));
		// 4096 bytes is exactly 4 KB, shown with one decimal.
		assertEquals("4.0KB", Apps.text(list.getChildAt(4), R.id.size));
	}
}

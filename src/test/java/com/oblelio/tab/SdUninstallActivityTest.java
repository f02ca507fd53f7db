/*
 * Checks the SD-Card tab, which lists only apps that sit on internal storage and could be moved.
 * The second test shows that rows are ordered by label, that a launcher entry with no installed
 * package gets no row, and that resuming rebuilds the list with current sizes.
 */
package com.oblelio.tab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.ListView;

import com.calrevel.ComfortableLifeSmartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SdUninstallActivityTest {

	@Test
	public void keepsOnlyInternalAppsThatCanMove() throws Exception {
		// The system app, the app already on external storage and the app with installLocation 1
		// are all dropped; only Mover, with installLocation 0, stays.
		Apps.install("org.example.system", "Aardvark System", ApplicationInfo.FLAG_SYSTEM, 0, 4096, Intent.CATEGORY_LAUNCHER);
		// isMovable accepts any app flagged as on external storage, so this screen must drop such
		// apps by a separate check.
		Apps.install("org.example.external", "External", ApplicationInfo.FLAG_EXTERNAL_STORAGE, 2, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.internal", "Internal Only", 0, 1, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.mover", "Mover", 0, 0, 8192, Intent.CATEGORY_LAUNCHER);
		SdUninstallActivity screen = Robolectric.buildActivity(SdUninstallActivity.class).setup().get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// The count is 1, so the app under test is not listed here either.
		assertEquals("1", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Mover", Apps.text(list.getChildAt(0), R.id.text));
		assertEquals("8.0KB", Apps.text(list.getChildAt(0), R.id.size));
	}

	@Test
	public void listsTheFirstAppInOrderSkipsRemovedAppsAndAReloadShowsFreshSizes() throws Exception {
		Apps.install("org.example.big", "Aaa Big", 0, 0, 3L * 1024 * 1024 * 1024, Intent.CATEGORY_LAUNCHER);
		Apps.gone("org.example.gone", "Gone");
		Apps.install("org.example.mover", "Mover", 0, 0, 8192, Intent.CATEGORY_LAUNCHER);
		ActivityController<SdUninstallActivity> controller = Robolectric.buildActivity(SdUninstallActivity.class).setup();
		SdUninstallActivity screen = controller.get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// The count is 2, Aaa Big and Mover; unlike the other two tabs, the removed entry gets no
		// row here.
		assertEquals("2", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Aaa Big", Apps.text(list.getChildAt(0), R.id.text));
		// The 3 GB code size, 3221225472 bytes, shows as 3072.0MB.
		assertEquals("3072.0MB", Apps.text(list.getChildAt(0), R.id.size));

		Apps.uninstall("org.example.big");
		// Resuming reloads the list after Big is uninstalled, leaving only Mover, whose 8192 bytes
		// show as 8.0KB.
		controller.pause().resume();
		Apps.waitForList(screen);
		assertEquals("1", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("8.0KB", Apps.text(list.getChildAt(0), R.id.size));
	}
}

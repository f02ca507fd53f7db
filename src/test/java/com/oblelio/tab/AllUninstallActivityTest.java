/*
 * Tests the All tab's uninstall list against packages registered through the Apps helper. The list
 * loads behind a progress dialog, then shows a count and rows sorted by label, each with a
 * formatted code size. Other tests toggle rows, press the uninstall and back buttons, reload on
 * resume, reuse the shared menu check, and cancel the progress dialog while loading.
 * Apps.waitForList must follow each build, because rows and the count appear only after loading
 * ends.
 */
package com.oblelio.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.calrevel.ComfortableLifeSmartphone.MemoryInfoActivity;
import com.calrevel.ComfortableLifeSmartphone.MemoryInfoActivityTest;
import com.calrevel.ComfortableLifeSmartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllUninstallActivityTest {

	/** Installs Zulu and Alpha beside the app itself and opens the All tab with its list loaded. */
	private static AllUninstallActivity loadedScreen() throws InterruptedException {
		// Sizes are code sizes in bytes: 3 MB shows as 3.0MB and 1536 bytes as 1.5KB.
		Apps.install("org.example.zulu", "Zulu", 0, 0, 3 * 1024 * 1024, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.alpha", "Alpha", 0, 0, 1536, Intent.CATEGORY_LAUNCHER);
		AllUninstallActivity screen = Robolectric.buildActivity(AllUninstallActivity.class).setup().get();
		Apps.waitForList(screen);
		return screen;
	}

	@Test
	public void listsLauncherAppsByLabelWithSizesAndRowClickTogglesCheck() throws Exception {
		AllUninstallActivity screen = loadedScreen();
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// Once loading ends, the latest dialog, the progress dialog, must be hidden.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Three rows: the two installed apps plus the app under test itself, which is also
		// registered with a launcher activity.
		assertEquals("3", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Alpha", Apps.text(list.getChildAt(0), R.id.text));
		assertEquals("1.5KB", Apps.text(list.getChildAt(0), R.id.size));
		assertEquals("Comfortable Life Smartphone", Apps.text(list.getChildAt(1), R.id.text));
		assertEquals("Zulu", Apps.text(list.getChildAt(2), R.id.text));
		assertEquals("3.0MB", Apps.text(list.getChildAt(2), R.id.size));
		CheckBox check = (CheckBox) list.getChildAt(2).findViewById(R.id.check);
		// Clicking the same row twice checks and then unchecks its checkbox, which is found in the
		// row view itself.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertTrue(check.isChecked());
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertFalse(check.isChecked());
	}

	@Test
	public void bigAndRemovedAppsKeepTheirRowsAndAReloadShowsFreshSizes() throws Exception {
		Apps.install("org.example.alpha", "Alpha", 0, 0, 1536, Intent.CATEGORY_LAUNCHER);
		// 3 GB in bytes is 3221225472, beyond int range, so the size is passed as a long; it shows
		// as 3072.0MB because there is no gigabyte unit here.
		Apps.install("org.example.big", "Big", 0, 0, 3L * 1024 * 1024 * 1024, Intent.CATEGORY_LAUNCHER);
		// gone adds only a launcher resolve entry, so no installed package matches it.
		Apps.gone("org.example.gone", "Gone");
		ActivityController<AllUninstallActivity> controller = Robolectric.buildActivity(AllUninstallActivity.class).setup();
		AllUninstallActivity screen = controller.get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		assertEquals("4", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("3072.0MB", Apps.text(list.getChildAt(1), R.id.size));
		// A launcher entry whose package is not installed still gets a row, showing its package
		// name as text and 0,00KB as its size.
		assertEquals("org.example.gone", Apps.text(list.getChildAt(3), R.id.text));
		assertEquals("0,00KB", Apps.text(list.getChildAt(3), R.id.size));

		Apps.uninstall("org.example.alpha");
		// Pausing and resuming reloads the list, so the count drops to three and Big moves up to
		// the first row with the same size.
		controller.pause().resume();
		Apps.waitForList(screen);
		assertEquals("3", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Big", Apps.text(list.getChildAt(0), R.id.text));
		assertEquals("3072.0MB", Apps.text(list.getChildAt(0), R.id.size));
	}

	@Test
	public void uninstallButtonAsksToDeleteEachCheckedApp() throws Exception {
		AllUninstallActivity screen = loadedScreen();
		ListView list = (ListView) screen.findViewById(R.id.listview);
		// Rows 0 and 2 are Alpha and Zulu; pressing uninstall with both checked queues one
		// ACTION_DELETE intent per checked app.
		list.performItemClick(list.getChildAt(0), 0, 0);
		list.performItemClick(list.getChildAt(2), 2, 2);
		screen.findViewById(R.id.Button01).performClick();
		List<String> deleted = new ArrayList<String>();
		// Drains every started intent, and each one must be a delete request.
		for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
			assertEquals(Intent.ACTION_DELETE, started.getAction());
			deleted.add(started.getDataString());
		}
		// Sorted because the order of the delete requests is not asserted.
		Collections.sort(deleted);
		assertEquals(Arrays.asList("package:org.example.alpha", "package:org.example.zulu"), deleted);
	}

	@Test
	public void backButtonReturnsToMainScreenAndBackKeyFinishesEveryScreen() throws Exception {
		// The main screen and TabManager are built first, so the back key on the tab screen has
		// other live screens to finish.
		MemoryInfoActivity main = Robolectric.buildActivity(MemoryInfoActivity.class).setup().get();
		TabManager tabs = Robolectric.buildActivity(TabManager.class).setup().get();
		AllUninstallActivity screen = loadedScreen();
		screen.findViewById(R.id.backbtn).performClick();
		Intent back = shadowOf(screen).getNextStartedActivity();
		assertEquals(MemoryInfoActivity.class.getName(), back.getComponent().getClassName());
		// The exact flags comparison means the back button sets FLAG_ACTIVITY_CLEAR_TOP and no
		// other flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		// Unlike the back button, the back key finishes this screen, the tab host and the main
		// screen.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		assertTrue(tabs.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuOpensPortalAndFeedbackMailsHelpAddress() throws Exception {
		// The All screen's feedback mail goes to its own help address, not to the main screen's
		// support address.
		MemoryInfoActivityTest.assertMenu(loadedScreen(), "help@mail.example");
	}

	@Test
	public void progressShowsWhileLoadingAndCancelFinishesScreen() throws Exception {
		AllUninstallActivity screen = Robolectric.buildActivity(AllUninstallActivity.class).setup().get();
		// No waitForList here, so the progress dialog is still showing.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Cancelling finishes the screen once the main looper runs the posted work.
		progress.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
		// Lets the load started by setup run to its end before the test returns.
		Apps.waitForList(screen);
	}
}

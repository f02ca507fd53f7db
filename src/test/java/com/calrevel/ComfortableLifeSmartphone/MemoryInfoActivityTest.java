/*
 * Drives the main storage screen in Robolectric. Fake StatFs figures are registered for the data
 * directory and external storage, the chart view is drawn onto a canvas that records each drawText
 * call, and the recorded strings are compared. Other tests click the optimize button, the options
 * menu and its feedback dialog, press the back key and recreate the activity, then read started
 * intents, finishing state and the shadow process kill flag. assertMenu is public and static so
 * other screens' tests can reuse it with their own mail address.
 */
package com.calrevel.ComfortableLifeSmartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import com.oblelio.tab.TabManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoryInfoActivityTest {

	/** The texts that the main screen's chart view draws, in order. */
	private static List<String> drawnTexts() {
		MemoryInfoActivity screen = Robolectric.buildActivity(MemoryInfoActivity.class).setup().get();
		List<String> texts = new ArrayList<String>();
		// The anonymous Canvas records strings instead of painting them; the 320 by 420 bitmap
		// only gives it a size.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 420, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		};
		// Only the view with id view is drawn, so texts from other widgets on the screen are not
		// recorded, and the list order follows that view's own drawText calls.
		screen.findViewById(R.id.view).draw(canvas);
		return texts;
	}

	@Test
	public void drawsUsedFreeAndPercentOfInternalStorageAndCard() {
		// 4096-byte blocks: 8 GB with 2 GB free inside, a 512 MB card with 128 MB free.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 2 * 1024 * 1024, 524288, 524288);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 131072, 32768, 32768);
		// Internal: 2097152 blocks is 8 GB with 524288 free (2 GB), so used is 6 GB and usage 6/8
		// = 75%. Card: 131072 blocks is 512 MB with 32768 free (128 MB), so used is 384 MB and
		// usage is also 75%. The six labels come before the six values.
		assertEquals(Arrays.asList("Used", "Free", "Usage", "Used", "Free", "Usage",
				"6.00GB", "2.00GB", "75.00%", "384.00MB", "128.00MB", "75.00%"), drawnTexts());
	}

	@Test
	public void drawsBytesBelowOneMegabyteAndZeroPercentWithoutCard() {
		// 100 blocks of 4096 bytes is 409600 bytes with 25 free (102400), so used is 307200;
		// values under one megabyte print in bytes with two decimals.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
		// With the card removed, its used and free values draw as 0.00byte and its usage as 0.00%.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// subList(6, 12) skips the six labels and keeps only the values.
		assertEquals(Arrays.asList("307200.00byte", "102400.00byte", "75.00%", "0.00byte", "0.00byte", "0.00%"),
				drawnTexts().subList(6, 12));
	}

	@Test
	public void optimizeButtonOpensTabManager() {
		MemoryInfoActivity screen = Robolectric.buildActivity(MemoryInfoActivity.class).setup().get();
		screen.findViewById(R.id.btn_optimize).performClick();
		assertEquals(TabManager.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Checks a screen's options menu: the portal item opens the portal, the feedback dialog's
	 * negative button starts nothing and its positive button writes to the given address.
	 */
	public static void assertMenu(Activity screen, String address) {
		shadowOf(screen).clickMenuItem(0);
		// Reading the portal intent removes it from the shadow's queue, so the null check after
		// the negative button only sees later starts.
		Intent portal = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, portal.getAction());
		assertEquals("http://portal.example/", portal.getDataString());

		// Idling the main looper runs work posted by the button click before the check that
		// nothing was started.
		shadowOf(screen).clickMenuItem(1);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(screen).getNextStartedActivity());

		// A fresh dialog is opened for the positive case, and getLatestDialog returns that newest
		// one.
		shadowOf(screen).clickMenuItem(1);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent mail = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The data must be exactly the mailto scheme followed by the address the caller passes.
		assertEquals("mailto:" + address, mail.getDataString());
	}

	@Test
	public void menuOpensPortalAndFeedbackMailsSupport() {
		assertMenu(Robolectric.buildActivity(MemoryInfoActivity.class).setup().get(), "support@mail.example");
	}

	@Test
	public void backKeyFinishesEveryRegisteredScreenAndEndsTheApp() {
		ActivityController<MemoryInfoActivity> controller = Robolectric.buildActivity(MemoryInfoActivity.class).setup();
		MemoryInfoActivity screen = controller.get();
		// A second, separately built screen shows that the back key finishes other live screens
		// too, not only the one receiving the key.
		TabManager tabs = Robolectric.buildActivity(TabManager.class).setup().get();
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		assertTrue(tabs.isFinishing());
		// The kill flag is checked only after the controller has driven the main screen through
		// pause, stop and destroy.
		controller.pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void rotationRecreatesTheMainScreenWithoutEndingTheApp() {
		ActivityController<MemoryInfoActivity> controller = Robolectric.buildActivity(MemoryInfoActivity.class).setup();
		MemoryInfoActivity first = controller.get();
		// recreate destroys and rebuilds the activity as a rotation does; unlike the back-key
		// path, this destroy must not kill the process or move the task back.
		controller.recreate();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(shadowOf(first).isTaskMovedToBack());
		// controller.get() now returns the new instance, whose optimize button must be shown
		// again.
		assertTrue(controller.get().findViewById(R.id.btn_optimize).isShown());
	}
}

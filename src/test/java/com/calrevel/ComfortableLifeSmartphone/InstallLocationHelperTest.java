/*
 * Checks InstallLocationHelper.isMovable on hand-built ApplicationInfo records. It covers each
 * installLocation value with no flags, then the system flag, a hidden flag, and an app already on
 * external storage.
 */
package com.calrevel.ComfortableLifeSmartphone;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallLocationHelperTest {

	/**
	 * Only package name, flags and install location are set; the helper and package manager both
	 * come from the Robolectric application.
	 */
	private static boolean movable(int flags, int installLocation) {
		ApplicationInfo app = new ApplicationInfo();
		app.packageName = "org.example.app";
		app.flags = flags;
		app.installLocation = installLocation;
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		return new InstallLocationHelper(RuntimeEnvironment.getApplication()).isMovable(app, pm);
	}

	@Test
	public void movableByFlagsAndInstallLocation() {
		// Without flags, installLocation 0 and 2 count as movable, while 1 and -1 do not.
		assertEquals(true, movable(0, 0));
		assertEquals(true, movable(0, 2));
		assertEquals(false, movable(0, 1));
		assertEquals(false, movable(0, -1));
		assertEquals(false, movable(ApplicationInfo.FLAG_SYSTEM, 0));
		// The hidden forward-lock flag.
		assertEquals(false, movable(0x20000000, 2));
		// The external-storage flag outweighs both the system flag and installLocation 1, which on
		// their own each give false.
		assertEquals(true, movable(ApplicationInfo.FLAG_EXTERNAL_STORAGE | ApplicationInfo.FLAG_SYSTEM, 1));
	}
}

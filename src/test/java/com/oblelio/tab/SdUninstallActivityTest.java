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

@RunWith(RobolectricTestRunner.class)
public class SdUninstallActivityTest {

	@Test
	public void keepsOnlyInternalAppsThatCanMove() throws Exception {
		Apps.install("org.example.system", "Aardvark System", ApplicationInfo.FLAG_SYSTEM, 0, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.external", "External", ApplicationInfo.FLAG_EXTERNAL_STORAGE, 2, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.internal", "Internal Only", 0, 1, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.mover", "Mover", 0, 0, 8192, Intent.CATEGORY_LAUNCHER);
		SdUninstallActivity screen = Robolectric.buildActivity(SdUninstallActivity.class).setup().get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		assertEquals("1", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Mover", Apps.text(list.getChildAt(0), R.id.text));
		assertEquals("8.0KB", Apps.text(list.getChildAt(0), R.id.size));
	}
}

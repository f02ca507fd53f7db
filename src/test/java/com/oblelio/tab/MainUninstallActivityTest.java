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
	public void listsOnlyActivitiesThatAreBothLauncherAndHome() throws Exception {
		Apps.install("org.example.plain", "Plain", 0, 0, 4096, Intent.CATEGORY_LAUNCHER);
		Apps.install("org.example.home", "Home", 0, 0, 2 * 1024 * 1024, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME);
		MainUninstallActivity screen = Robolectric.buildActivity(MainUninstallActivity.class).setup().get();
		Apps.waitForList(screen);
		ListView list = (ListView) screen.findViewById(R.id.listview);
		assertEquals("1", Apps.text(screen.getWindow().getDecorView(), R.id.individual));
		assertEquals("Home", Apps.text(list.getChildAt(0), R.id.text));
		assertEquals("2.0MB", Apps.text(list.getChildAt(0), R.id.size));
	}
}

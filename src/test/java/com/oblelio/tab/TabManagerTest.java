/*
 * Builds TabManager and checks that it registers three tabs tagged tab1 to tab3. It also checks
 * that the header views held in allTab, mainTab and sdTab carry the labels All, Application and
 * SD-Card, and that clicking a header selects its tab.
 */
package com.oblelio.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabManagerTest {

	@Test
	public void hasThreeTabsAndHeaderClickMakesItsTabCurrent() {
		TabManager manager = Robolectric.buildActivity(TabManager.class).setup().get();
		for (String tag : new String[] {"tab1", "tab2", "tab3"}) {
			// getSpecByTag gives null for an unknown tag, so each assert shows that a tab with
			// that tag was added.
			assertNotNull(shadowOf(manager.getTabHost()).getSpecByTag(tag));
		}
		assertEquals("All", ((TextView) manager.allTab.getContentView().findViewById(R.id.text)).getText().toString());
		assertEquals("Application", ((TextView) manager.mainTab.getContentView().findViewById(R.id.text)).getText().toString());
		assertEquals("SD-Card", ((TextView) manager.sdTab.getContentView().findViewById(R.id.text)).getText().toString());
		// The clicks go SD-Card, Application, All, so each step changes the current index (2, 1,
		// 0) and a header click that did nothing would fail.
		manager.sdTab.getContentView().performClick();
		assertEquals(2, manager.getTabHost().getCurrentTab());
		manager.mainTab.getContentView().performClick();
		assertEquals(1, manager.getTabHost().getCurrentTab());
		manager.allTab.getContentView().performClick();
		assertEquals(0, manager.getTabHost().getCurrentTab());
	}
}

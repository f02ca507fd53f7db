/*
 * Checks SizeFormatter.formatSize on byte counts given as strings: kilobytes with one decimal
 * below 1000 KB, then megabytes with two decimals.
 */
package com.calrevel.ComfortableLifeSmartphone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeFormatterTest {

	@Test
	public void kilobytesBelow1000ThenMegabytesRoundedHalfUp() {
		SizeFormatter formatter = new SizeFormatter(null);
		assertEquals("0,00KB", formatter.formatSize("0"));
		assertEquals("1.5KB", formatter.formatSize("1536"));
		assertEquals("999.0KB", formatter.formatSize("1022976"));
		// 1024000 bytes is 1000 KB, which is the first value shown in megabytes (0.98).
		assertEquals("0.98MB", formatter.formatSize("1024000"));
		// 1.125 MB rounds up, where half-even would give 1.12.
		assertEquals("1.13MB", formatter.formatSize("1179648"));
	}
}

/*
 * Checks that StorageInfo.queryExternalStorage returns total and available bytes only while
 * external storage is mounted read-write, and two zeros otherwise.
 */
package com.calrevel.ComfortableLifeSmartphone;

import static org.junit.Assert.assertArrayEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageInfoTest {

	@Test
	public void externalStorageCountsOnlyWhenMountedReadWrite() {
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 30);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 100 blocks of 4096 bytes give 409600 total; the second value uses the 30 available
		// blocks (122880), not the 40 free ones.
		assertArrayEquals(new long[] {409600, 122880}, new StorageInfo().queryExternalStorage());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertArrayEquals(new long[] {0, 0}, new StorageInfo().queryExternalStorage());
	}
}

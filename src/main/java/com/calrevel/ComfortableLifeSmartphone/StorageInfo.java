/*
 * Reports storage capacity as a two-element array, with total bytes at index 0 and available bytes
 * at index 1, for external storage and for the data partition. Both methods multiply StatFs block
 * counts by the block size. They return {0, 0} when the card is not mounted or the data directory
 * is null.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageInfo {
	
	public StorageInfo() {
		
		
	}
	

	public long[] queryExternalStorage(){
		long cap[]=new long[2];
		String sdcard = Environment.getExternalStorageState();
		// Any state other than mounted leaves the array at {0, 0}, which SystemOptimizeView and
		// UpdateBroadcast treat as having no card.
		if (Environment.MEDIA_MOUNTED.equals(sdcard)) {
			File pathFile = Environment.getExternalStorageDirectory();
			StatFs statfs = new StatFs(pathFile.getPath());
			// The block size is widened to long before it is multiplied, so large volumes do not
			// overflow int: 4096 × 1,000,000 blocks = 4,096,000,000 bytes, above int's
			// 2,147,483,647.
			long nBlockSize = statfs.getBlockSize();
			long nTotalBlocks = statfs.getBlockCount();
			// The available count covers only the blocks an ordinary app may use, so it can be
			// lower than the free-block count.
			long nAvailableBlocks = statfs.getAvailableBlocks();
			long nTotalSize = nBlockSize * nTotalBlocks;
			long nFreeSize = nBlockSize * nAvailableBlocks;
			cap[0] = nTotalSize;
			cap[1] = nFreeSize;

		}
       return cap;
	    
    }
 
    public long[] queryInternalStorage(){
		long cap[]=new long[2];
		File fileData = Environment.getDataDirectory();
		if (fileData != null) {
			// 获取数据分区状态
			
			StatFs statfs = new StatFs(fileData.getPath());
			
			
			// 获取数据分区上BLOCK总数
			long nTotalBlocks = statfs.getBlockCount();

			// 获取数据分区上每个block的SIZE
			long nBlockSize = statfs.getBlockSize();

			// 获取可供程序使用的Block的数量
			long nAvailableBlocks = statfs.getAvailableBlocks();

			// 计算总容量大小（字节）
			long nTotalSize = nTotalBlocks * nBlockSize;
			// 计算可用大小（字节）
			long nFreeSize = nAvailableBlocks * nBlockSize;
			cap[0] = nTotalSize;
			cap[1] = nFreeSize;
			
		}
		 return cap;
	   }
	

	
}

/*
 * Decides whether an installed app may be moved to external storage. isMovable first reads the
 * installLocation field of ApplicationInfo by reflection. Only if that lookup throws does it fetch
 * the PackageInfo from PackageManager and read the same field there. The value found is then
 * combined with the app's flags. installLocation, foundByField and packageInfo are instance fields
 * that each call overwrites, so calls made on one instance from different threads share them.
 */
package com.calrevel.ComfortableLifeSmartphone;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.lang.reflect.Field;

public class InstallLocationHelper {

	private boolean foundByField = false;
	private int installLocation = -1;
	private PackageInfo packageInfo = null;
	
	public InstallLocationHelper(Context context) {
    }
	
	//ムーバブルアプリ用チェック
	public boolean isMovable(ApplicationInfo appInfo, PackageManager pm) {

		// Stays false on every early return below, so any failed lookup reports the app as not
		// movable.
		boolean retvalue = false;

		try {
			// ApplicationInfoからインストール場所情報取得を試みる
			
			Field _installLocation = ApplicationInfo.class.getField("installLocation");
			
			// getField finds only public fields; if none is named installLocation, the exception
			// is caught and the PackageInfo path runs instead.
			installLocation = _installLocation.getInt(appInfo);
			foundByField = true;
		} catch (Exception e) {
			foundByField = false;
		}

		// ApplicationInfo経由での取得失敗時、PackageInfo経由による取得を試みる
		if (!foundByField) {

			// PackageInfo取得を試みる
			try {
				// The three flags are separate single bits, so joining them with ^ gives the same
				// mask as |.
				packageInfo = pm.getPackageInfo(
						appInfo.packageName, 
						PackageManager.GET_SIGNATURES ^ PackageManager.GET_UNINSTALLED_PACKAGES ^ PackageManager.GET_DISABLED_COMPONENTS);
			} catch (NameNotFoundException e) {

				// A package name that PackageManager cannot resolve ends the check here with
				// false.
				return retvalue;
			}

			try {
				Field _installLocation = PackageInfo.class.getField("installLocation");
				installLocation = _installLocation.getInt(packageInfo);
			} catch (Exception e) {
			
				// 取得失敗
				return retvalue;
			}
		}
		
		// 0x20000000: 非公開のフォワードロックフラグ
		retvalue = 
				(
				((appInfo.flags &
						ApplicationInfo.FLAG_EXTERNAL_STORAGE)
					!= 0)
					||
				!(
				(((appInfo.flags &
						0x20000000) 
					!= 0 
				||                      
					(appInfo.flags &
							ApplicationInfo.FLAG_SYSTEM)
					!= 0)) 
				  		|| 
				((installLocation != 
					PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL)
				 		&& 
				(installLocation != 
					PackageInfo.INSTALL_LOCATION_AUTO))
				)
				);
		
		// True if the app is already on external storage. Otherwise true only if it is neither
		// forward-locked nor a system app and installLocation is auto (0) or prefer-external (2).
		return retvalue;
	}

}

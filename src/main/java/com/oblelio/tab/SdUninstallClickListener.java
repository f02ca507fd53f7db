/*
 * For each checked row, asks the system to remove that row's package, starting one activity per
 * selected row. On API 8 it opens the package's settings details screen; on other levels it sends
 * ACTION_DELETE with a package: URI, which shows the uninstall prompt.
 */
package com.oblelio.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

class SdUninstallClickListener implements View.OnClickListener {

	final SdUninstallActivity activity;
	
	SdUninstallClickListener(SdUninstallActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent i;
		Uri packageURI;

		// Row j of the adapter and loadedPackages[j] must name the same package, because the
		// selection comes from one and the name from the other.
		for (int j = 0; j < activity.packageCount; j++) {
			if (activity.adapter.getItem(j).selected){				
				// API 8 opens the app details screen instead of the uninstall dialog
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {
					i = new Intent(Intent.ACTION_VIEW);
					i.setClassName("com.android.settings",
							"com.android.settings.InstalledAppDetails");
					i.putExtra("pkg", activity.loadedPackages[j]);
					activity.startActivity(i);
				}else {
					packageURI = Uri.fromParts("package", activity.loadedPackages[j], null);
					i = new Intent(Intent.ACTION_DELETE, packageURI);
					activity.startActivity(i);
				}
			}
		}
	}
}

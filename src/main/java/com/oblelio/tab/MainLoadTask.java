/*
 * Builds the main screen's items off the UI thread through the activity's buildAppItems. Then, on
 * the UI thread, it refreshes the adapter, dismisses the progress dialog, clears loadStarted,
 * enables Button01, shows the list and writes packageCount into the count label.
 */
package com.oblelio.tab;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.calrevel.ComfortableLifeSmartphone.R;

class MainLoadTask extends AsyncTask<Object, Void, Long> {

	final MainUninstallActivity activity;
	
	MainLoadTask(MainUninstallActivity activity) {
		this.activity = activity;
	}
	
	protected final Long doInBackground(Object[] params) {
		synchronized(this) {
			activity.buildAppItems();
		}
		return 0L;
	}

	protected final void onPostExecute(Long result) {
		applyResult(result);
	}

	@SuppressWarnings("deprecation")
	protected final void applyResult(Long result) {
		// A null adapter, or a dismiss that throws IllegalArgumentException, is ignored so that
		// the remaining screen updates still run.
		try {
			activity.adapter.notifyDataSetChanged();
		} catch (NullPointerException e) {
		}
		try {
			activity.progressDialog.dismiss();
		} catch (IllegalArgumentException e) {
		}
		activity.loadStarted = false;
		((Button) activity.findViewById(R.id.Button01)).setEnabled(true);
		((ListView) activity.findViewById(R.id.listview)).setVisibility(View.VISIBLE);
		// The label shows the number of listed packages, for example 42 as the text "42".
		TextView text = (TextView)activity.findViewById(R.id.individual);
		text.setText(String.valueOf(activity.packageCount));
	}
}

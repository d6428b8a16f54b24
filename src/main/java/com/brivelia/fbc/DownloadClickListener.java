/*
 * Handles a click by starting a view intent for one fixed app-store market URI.
 */
package com.brivelia.fbc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {

	final MainActivity activity;

	DownloadClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Which view was clicked is ignored.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dotgears.flappybird")));
	}

}

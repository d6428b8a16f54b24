/*
 * Opens a web page for a clicked logo, taking the URL string resource chosen by the view's id.
 */
package com.brivelia.fbc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class LogoClickListener implements View.OnClickListener {

	final MainActivity activity;

	LogoClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any id other than logo_showtube falls back to url_cnwk.
		final int url = v.getId() == R.id.logo_showtube ? R.string.url_showtube : R.string.url_cnwk;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))));
	}

}

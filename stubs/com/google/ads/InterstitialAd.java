// Stand-in for the ad SDK: the interstitial is a dialog, received just after loadAd.
package com.google.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd implements Ad {
	private final Activity activity;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always succeeds, ignoring the request; the real SDK can fail to load.
	 */
	public void loadAd(AdRequest request) {
		activity.getMainExecutor().execute(() -> {
			ready = true;
			listener.onReceiveAd(this);
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(d -> listener.onDismissScreen(this)).show();
	}
}

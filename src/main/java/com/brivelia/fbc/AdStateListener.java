package com.brivelia.fbc;

import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

/**
 * Reacts to interstitial ad events for a MainActivity: a failed load or a dismissed ad screen
 * hides the activity's loading view, a received ad asks the activity to show it, and other events
 * do nothing.
 */
class AdStateListener implements AdListener {

	final MainActivity activity;
	
	AdStateListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDismissScreen(Ad ad) {
		activity.loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		activity.loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		activity.showInterstitial();
	}
	
}

/*
 * Sets up the main screen and changes the score. onCreate shows a loading label, starts loading a
 * banner ad and an interstitial ad, and wires the score button, the download button and two logos
 * to listeners that call back into this activity. AdStateListener later hides the label or shows
 * the interstitial. ScoreClickListener calls setScore on a worker thread; setScore runs su and
 * writes an XML preferences file holding the score into another app's data directory, then reports
 * the result with a toast on the UI thread. Analytics tracking starts and stops along with the
 * activity.
 */
package com.brivelia.fbc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.DataOutputStream;

public class MainActivity extends Activity {
	
	private AdView adView;
	private InterstitialAd interstitialAd;
	final View.OnClickListener logoClickListener = new LogoClickListener(this);
	private final AdListener adListener = new AdStateListener(this);
	TextView loadingView;
	
	/**
	 * Must run off the UI thread because waitFor blocks. A nonzero su exit code, or any exception
	 * (such as exec failing when no su binary exists), shows the rooted-phone toast.
	 */
	final void setScore(final int score) {
		try {
			final Process p = Runtime.getRuntime().exec("su");
			final DataOutputStream os = new DataOutputStream(p.getOutputStream());
			// The escaped quotes survive the shell's double-quoted echo, so a score of 42 writes
			// an int entry named score with the value 42.
			final String xmlData = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map><int name=\\\"score\\\" value=\\\""+score+"\\\" /></map>";
			final String cmd = "echo -e \""+xmlData+"\" > /data/data/com.dotgears.flappybird/shared_prefs/FlappyBird.xml";
			os.writeBytes(cmd+"\n");
			// Without exit the root shell would not end, and waitFor would not return.
			os.writeBytes("exit\n");
			os.flush();
			p.waitFor();
			if (p.exitValue() != 0) {
				runOnUiThread(() -> Toast.makeText(this, "Phone needs to be rooted for changing the score!", Toast.LENGTH_LONG).show());
			} else {
				runOnUiThread(() -> Toast.makeText(this, "CONGRATULATIONS!! Open FlappyBird to experience the magic!", Toast.LENGTH_LONG).show());
			}
		} catch(Exception e) {
			runOnUiThread(() -> Toast.makeText(this, "Phone needs to be rooted for changing the score!", Toast.LENGTH_LONG).show());
		}
	}

	public void showInterstitial() {
		if (interstitialAd.isReady())
			interstitialAd.show();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		loadingView = (TextView) findViewById(R.id.loading);
		loadingView.setVisibility(View.VISIBLE);
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(adListener);
		interstitialAd.loadAd(new AdRequest());
		final EditText scoreInput = (EditText) findViewById(R.id.et_score);
		findViewById(R.id.bt_submit).setOnClickListener(new ScoreClickListener(this, scoreInput));
		findViewById(R.id.bt_download).setOnClickListener(new DownloadClickListener(this));
		final View primaryLogo = findViewById(R.id.logo_showtube);
		final View secondaryLogo = findViewById(R.id.logo_cnwk);
		primaryLogo.setOnClickListener(logoClickListener);
		secondaryLogo.setOnClickListener(logoClickListener);
	}

	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}

/*
 * Robolectric tests that click MainActivity's views and step its lifecycle, checking started
 * intents, shown toasts, ad effects on the loading view and tracker log entries; each test gets a
 * freshly set-up activity from the field initializers.
 */
package com.brivelia.fbc;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.*;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	final MainActivity activity = controller.get();

	/**
	 * Returns the data URI of the intent the click started; getNextStartedActivity removes it from
	 * the queue, so consecutive calls each see their own.
	 */
	String open(int id) {
		activity.findViewById(id).performClick();
		return Shadows.shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/**
	 * The assertSame shows the click posts no toast synchronously; the loop then idles the main
	 * looper until a different toast appears, and its text is returned.
	 */
	String submit(String score) {
		Toast last = ShadowToast.getLatestToast();
		activity.<EditText>findViewById(R.id.et_score).setText(score);
		activity.findViewById(R.id.bt_submit).performClick();
		assertSame(last, ShadowToast.getLatestToast());
		while (ShadowToast.getLatestToast() == last) ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void start() {
		assertTrue(activity.loadingView.isShown());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.pause().stop();
		// Index 1 because entry 0 is the start that setup() logged.
		assertEquals("stop MainActivity", ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}

	@Test
	public void interstitialHidesLoadingWhenDismissedOrFailed() {
		// Dismissing the stub's ad dialog reaches onDismissScreen through a posted message, so the
		// looper is idled before checking.
		ShadowDialog.getLatestDialog().dismiss();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.loadingView.isShown());
		activity.loadingView.setVisibility(View.VISIBLE);
		new AdStateListener(activity).onFailedToReceiveAd(null, null);
		assertFalse(activity.loadingView.isShown());
	}

	@Test
	public void downloadAndLogosOpenTheirPages() {
		assertEquals("market://details?id=com.dotgears.flappybird", open(R.id.bt_download));
		assertEquals("http://www.showtube.com/", open(R.id.logo_showtube));
		assertEquals("http://www.cnwk.com/", open(R.id.logo_cnwk));
	}

	@Test
	public void submitWritesScoreOnRootedPhoneOnly() throws Exception {
		Path prefs = Path.of("target/phone/data/data/com.dotgears.flappybird/shared_prefs/FlappyBird.xml");
		Files.deleteIfExists(prefs);
		// Deleted after the file, since deleteIfExists fails on a non-empty directory.
		Files.deleteIfExists(prefs.getParent());
		assertTrue(submit("42").startsWith("Phone needs"));
		Files.createDirectories(prefs.getParent());
		assertTrue(submit("42").startsWith("CONGRATULATIONS"));
		assertEquals("<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map><int name=\"score\" value=\"42\" /></map>\n", Files.readString(prefs));
		Path notRooted = Files.createFile(Path.of("target/phone/not-rooted"));
		assertTrue(submit("7").startsWith("Phone needs"));
		Files.delete(notRooted);
		assertTrue(Files.readString(prefs).contains("value=\"42\""));
	}
}

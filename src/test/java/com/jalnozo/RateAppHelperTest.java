/*
 * Tests RateAppHelper with a real PianoActivity under Robolectric. Either button of the rate
 * dialog records has_rated and closes the dialog, but only the ok button opens the store page. No
 * dialog shows while offline or after the user has rated. openMoreApps builds its store link from
 * the "gm" preference, falling back to the app name.
 */
package com.jalnozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RateAppHelperTest {
	private PianoActivity	activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(PianoActivity.class);
	}

	/**
	 * Asserts that the dialog was shown before handing back the latest one.
	 */
	private AlertDialog showDialog() {
		assertTrue(RateAppHelper.showRateDialog(activity));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String startedUri() {
		// Takes the next started Intent from Robolectric's queue and returns its data URI.
		return shadowOf(activity).getNextStartedActivity().getData().toString();
	}

	@Test
	public void rateOkRecordsAndOpensStorePage() {
		AlertDialog dialog = showDialog();
		assertEquals(activity.getString(StringResources.rate_ok),
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The ok text sits on the negative button, so the click goes there.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs any work the click posted before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(RateAppHelper.getBooleanPref(activity, "has_rated"));
		// The store link carries this app's package id.
		assertEquals("market://details?id=com.jalnozo.holo.piano", startedUri());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rateCancelOnlyRecords() {
		AlertDialog dialog = showDialog();
		assertEquals(activity.getString(StringResources.rate_cancel),
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(RateAppHelper.getBooleanPref(activity, "has_rated"));
		// Cancel records the choice but starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noDialogOfflineOrOnceRated() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
		}
		// With both Wi-Fi and mobile disconnected, no dialog shows.
		assertFalse(RateAppHelper.showRateDialog(activity));
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTING));
		RateAppHelper.putBooleanPref(activity, "has_rated", true);
		// Wi-Fi is set to connecting and available and has_rated is stored, and the helper still
		// refuses.
		assertFalse(RateAppHelper.showRateDialog(activity));
		// Neither refusal left a dialog behind.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void moreAppsFollowsTheConfiguredValue() {
		RateAppHelper.openMoreApps(activity);
		// With no gm stored, the link searches for the app name as a publisher.
		assertEquals("market://search?q=pub:" + activity.getString(StringResources.app_name), startedUri());
		RateAppHelper.putStringPref(activity, "gm", "com.example.absent");
		RateAppHelper.openMoreApps(activity);
		// A dotted, package-style gm value gives a details link for that id.
		assertEquals("market://details?id=com.example.absent", startedUri());
		RateAppHelper.putStringPref(activity, "gm", "Example Studio");
		RateAppHelper.openMoreApps(activity);
		// A value with a space instead gives a publisher search, used verbatim.
		assertEquals("market://search?q=pub:Example Studio", startedUri());
	}
}

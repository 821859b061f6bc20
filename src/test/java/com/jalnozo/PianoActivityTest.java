/*
 * Drives PianoActivity through PianoScreen on a 1380 by 720 dp landscape screen at mdpi, so touch
 * pixels equal dp. After each touch it checks which key view is lit and which samples played. The
 * tests cover white and black keys, sliding a finger within and across keys, a second finger's
 * press and release, and the rate dialog on the thirtieth press.
 */
package com.jalnozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1380dp-h720dp-land-mdpi")
public class PianoActivityTest {
	private PianoActivity	activity;
	private PianoScreen		screen;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(PianoActivity.class);
		screen = new PianoScreen(activity);
		// Drains the plays from startup, so each test sees only its own.
		PianoScreen.playedSamples();
	}

	@Test
	public void whiteAndBlackKeysLightAndPlay() throws Exception {
		// (69, 600) lies low on the keyboard and hits the first white key.
		screen.touch(MotionEvent.ACTION_DOWN, 69, 600);
		assertEquals("ivKey0", screen.litKey());
		assertEquals("s0_1_c4", PianoScreen.playedSamples());
		screen.touch(MotionEvent.ACTION_UP, 69, 600);

		// At y 100 the touch is in the black-key band, so a black key plays.
		screen.touch(MotionEvent.ACTION_DOWN, 139, 100);
		assertEquals("ivKey1", screen.litKey());
		assertEquals("s1_1_c4m", PianoScreen.playedSamples());
	}

	@Test
	public void fingerPlaysOnlyWhenItReachesAnotherKey() throws Exception {
		screen.touch(MotionEvent.ACTION_DOWN, 30, 600);
		// The move to x 120 keeps the finger on the same key, so nothing new plays and only the
		// down's sample is reported.
		screen.touch(MotionEvent.ACTION_MOVE, 120, 650);
		assertEquals("s0_1_c4", PianoScreen.playedSamples());
		// Sliding onto a new key plays it without lifting the finger.
		screen.touch(MotionEvent.ACTION_MOVE, 1370, 650);
		assertEquals("ivKey16", screen.litKey());
		assertEquals("s16_10_e5", PianoScreen.playedSamples());
	}

	@Test
	public void secondFingerLiftsAloneAndLastLiftResetsKeys() throws Exception {
		screen.touch(MotionEvent.ACTION_DOWN, 69, 600);
		assertEquals("s0_1_c4", PianoScreen.playedSamples());
		// Putting pointer index 1 into the action's high bits marks the second finger as the one
		// going down or up.
		int secondFinger = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		screen.touch(MotionEvent.ACTION_POINTER_DOWN | secondFinger, 69, 600, 1239, 100);
		assertEquals("ivKey15", screen.litKey());
		assertEquals("s15_9_d5m", PianoScreen.playedSamples());
		// Lifting the second finger clears only lastRightKey.
		screen.touch(MotionEvent.ACTION_POINTER_UP | secondFinger, 69, 600, 1239, 100);
		assertEquals(-1, activity.lastRightKey);
		// The remaining finger stays on its key, so the move plays nothing, and the second
		// finger's key still shows as lit.
		screen.touch(MotionEvent.ACTION_MOVE, 69, 600);
		assertEquals("", PianoScreen.playedSamples());
		assertEquals("ivKey15", screen.litKey());
		// The last finger up clears every lit key and resets lastLeftKey.
		screen.touch(MotionEvent.ACTION_UP, 69, 600);
		assertNull(screen.litKey());
		assertEquals(-1, activity.lastLeftKey);
	}

	@Test
	public void thirtiethPressShowsRateDialog() {
		// 29 taps at one spot open no dialog.
		for (int i = 0; i < 29; i++) {
			screen.tap(600, 600);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		screen.tap(600, 600);
		// The dialog is read only after the main looper has run its queued work.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(StringResources.rate_content), shadowOf(dialog).getMessage().toString());
		// The rate dialog puts its ok text on the negative button.
		assertEquals(activity.getString(StringResources.rate_ok),
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}
}

/*
 * A test helper that dispatches made-up MotionEvents straight to the touch view and reads the
 * results by reflection. litKey scans R.id for ivKey views whose background came from a
 * pressed-key drawable. playedSamples reads SoundPlayer's static SoundPool fields through
 * Robolectric shadows and then clears them, so each call reports only what played since the last
 * one.
 */
package com.jalnozo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;

import com.jalnozo.holo.piano.R;

import java.lang.reflect.Field;

/**
 * Test helper: touches on the piano's touch view, the key that is lit and the sample that played.
 */
final class PianoScreen {
	private final PianoActivity	activity;

	PianoScreen(PianoActivity activity) {
		this.activity = activity;
	}

	void touch(int action, float x, float y) {
		// A single pointer with id 0 at time 0, recycled once it has been dispatched.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.findViewById(R.id.viewTouch).dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * A touch event with two fingers down, the first at (x0, y0) and the second at (x1, y1).
	 */
	void touch(int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] fingers = { new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		// Pointer 0 keeps the default id 0 and pointer 1 gets id 1, the two ids PianoTouchListener
		// follows.
		fingers[1].id = 1;
		coords[0].x = x0;
		coords[0].y = y0;
		coords[1].x = x1;
		coords[1].y = y1;
		// Two pointers with unit precision and no device or flags; the coordinates are used as
		// given.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 2, fingers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		activity.findViewById(R.id.viewTouch).dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * The name of the ivKey view that shows a pressed drawable, or null when none does.
	 */
	String litKey() throws ReflectiveOperationException {
		String lit = null;
		for (Field field : R.id.class.getFields()) {
			View view = activity.findViewById(field.getInt(null));
			// The name check comes first, so only ivKey views are dereferenced. If several are
			// lit, the last in field order is returned.
			if (field.getName().startsWith("ivKey") && isPressed(view.getBackground())) {
				lit = field.getName();
			}
		}
		return lit;
	}

	private static boolean isPressed(Drawable background) {
		// Robolectric records the resource a drawable was inflated from, and any of the four
		// pressed drawables counts as lit.
		int id = shadowOf(background).getCreatedFromResId();
		return id == R.drawable.key_dl2 || id == R.drawable.key_dm2 || id == R.drawable.key_dr2
				|| id == R.drawable.key_u2;
	}

	/**
	 * The names of the samples that SoundPlayer's pools played since the last call.
	 */
	static String playedSamples() throws ReflectiveOperationException {
		StringBuilder played = new StringBuilder();
		for (Field poolField : SoundPlayer.class.getDeclaredFields()) {
			if (poolField.getType() == SoundPool.class) {
				// The pool fields are static, so they are read with get(null), and setAccessible
				// allows access whatever their visibility.
				poolField.setAccessible(true);
				SoundPool pool = (SoundPool) poolField.get(null);
				for (Field sample : R.raw.class.getFields()) {
					// One name is added per playback, so a sample played twice appears twice,
					// separated by spaces.
					for (Object playback : shadowOf(pool).getResourcePlaybacks(sample.getInt(null))) {
						played.append(played.length() == 0 ? "" : " ").append(sample.getName());
					}
				}
				// Clearing the shadow's record makes the next call start from nothing.
				shadowOf(pool).clearPlayed();
			}
		}
		return played.toString();
	}
}

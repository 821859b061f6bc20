/*
 * Every down or move event works out each finger's key from its position, and a finger presses
 * only when its key changes. A lifted second finger is set to -1. The last finger up, or a cancel,
 * clears both keys and calls resetKeys. Fingers are told apart by pointer id, so any id other than
 * 0 or 1 is ignored.
 */
package com.jalnozo;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns up to two fingers on the touch view into key presses. The first finger's key is kept in
 * lastLeftKey and the second's in lastRightKey: white keys as 0-9, black keys as BLACK + 0-6, and
 * -1 for none. A finger presses a key when it comes down on it or slides onto it.
 */
final class PianoTouchListener implements View.OnTouchListener {
	private static final int		BLACK	= 10;
	private final PianoActivity	activity;

	PianoTouchListener(PianoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++) {
				moveFinger(event.getPointerId(i), keyAt(event.getX(i), event.getY(i)));
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// getActionIndex names the finger that left. Setting it to -1 makes its next touch
			// press again, even on the same key.
			moveFinger(event.getPointerId(event.getActionIndex()), -1);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Both fingers are cleared here, whichever one lifted last.
			activity.lastLeftKey = -1;
			activity.lastRightKey = -1;
			activity.resetKeys();
			break;
		}
		return true;
	}

	private int keyAt(float x, float y) {
		// A black key can win only in the band above keyHeight. Below it, or when blackKeyAt
		// returns -1, the white key is used.
		int black = y < activity.keyHeight ? activity.blackKeyAt(x) : -1;
		// For example, with keyWidth 60, x 130 gives white key 2, and black key 3 gives 13.
		return black != -1 ? BLACK + black : (int) (x / activity.keyWidth);
	}

	// Presses the key only when the finger was not on it already; -1 lifts the finger.
	private void moveFinger(int pointerId, int key) {
		if (pointerId == 0 && key != activity.lastLeftKey) {
			activity.lastLeftKey = key;
			press(key);
		} else if (pointerId == 1 && key != activity.lastRightKey) {
			activity.lastRightKey = key;
			press(key);
		}
	}

	private void press(int key) {
		// Keys of BLACK or more are black; they go to the second argument, offset back to 0-6. A
		// key of -1 presses nothing.
		if (key >= BLACK) {
			activity.pressKey(-1, key - BLACK);
		} else if (key != -1) {
			activity.pressKey(key, -1);
		}
	}
}

package com.jalnozo;

import android.app.Activity;

/**
 * The Activity that SoundPlayer loads its samples for; SoundPool.load needs it as the Context.
 */
public abstract class SoundHost extends Activity {
	/**
	 * Called with the pool (0-5) that finished loading one sample, and with -1 by loadSounds.
	 */
	abstract void onSoundPoolLoaded(int pool);
}

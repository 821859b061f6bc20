/*
 * Reads string settings through RateAppHelper and adds up foreground time. onResume stamps the
 * elapsed-realtime clock, and onPause adds the span since that stamp to the stored total.
 */
package com.jalnozo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * The app's settings, read from RateAppHelper's preference file "__p", and the time the app's
 * screens have spent in front, kept there as "session_time" in milliseconds.
 */
public final class ConfigReader {
	/**
	 * Shared by every screen; onPause subtracts it, so onResume must have set it first.
	 */
	private static long	resumedAt;

	/**
	 * Returns "" when nothing is stored under the key.
	 */
	public static String getValue(Context context, String key) {
		return RateAppHelper.getStringPref(context, key, "");
	}

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("__p", Context.MODE_PRIVATE);
		// For example, 5000 stored plus 2000 ms since the resume stores 7000.
		long total = prefs.getLong("session_time", 0) + SystemClock.elapsedRealtime() - resumedAt;
		// commit writes the total synchronously before onPause returns.
		prefs.edit().putLong("session_time", total).commit();
	}
}

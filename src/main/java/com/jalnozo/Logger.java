/*
 * Static pass-throughs to android.util.Log at the info and error levels.
 */
package com.jalnozo;

import android.util.Log;

public final class Logger {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg, Throwable throwable) {
		Log.e(tag, msg, throwable);
	}
}

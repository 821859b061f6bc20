/*
 * Formats epoch milliseconds in the default time zone as yyyy-MM-dd HH:mm:ss.
 */
package com.jalnozo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
	public static String formatTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
	}
}

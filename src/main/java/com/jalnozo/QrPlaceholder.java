/*
 * Declares an empty final class that implements qr and adds nothing.
 */
package com.jalnozo;

import com.google.android.gms.internal.qr;

public final class QrPlaceholder implements qr {
	
}

/*
 * Converts a nullable Boolean to a byte and back, with null as -1, false as 0 and true as 1.
 */
package com.jalnozo;

public final class BooleanByteConverter {
	public static Boolean toBoolean(byte value) {
		Boolean result;
		switch (value) {
		case -1: {
			result = null;
			break;
		}
		case 1: {
			result = Boolean.TRUE;
			break;
		}
		case 0: {
			result = Boolean.FALSE;
			break;
		}
		// Any byte other than -1, 0 or 1 also gives null.
		default: {
			result = null;
		}
		}

		return result;
	}

	public static byte toByte(Boolean value) {
		return value == null ? ((byte) -1) : !value.booleanValue() ? ((byte) 0) : ((byte) 1);
	}
}

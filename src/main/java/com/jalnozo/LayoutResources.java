/*
 * Three compile-time int constants with consecutive values from 2130903042 to 2130903044.
 */
package com.jalnozo;

public final class LayoutResources {
	public static final int ebetter2 = 2130903042;
	public static final int ee3 = 2130903043;
	public static final int egood1 = 2130903044;
}

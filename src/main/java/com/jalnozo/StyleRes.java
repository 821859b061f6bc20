/*
 * Eight compile-time int constants for code that takes a style resource ID, with consecutive
 * values from 2131034112 to 2131034119. Unlike the other resource classes here, the fields are
 * declared in value order.
 */
package com.jalnozo;

public final class StyleRes {
	public static final int Theme_IAPTheme = 2131034112;
	public static final int transbg_dialog = 2131034113;
	public static final int negative_button = 2131034114;
	public static final int positive_normalbutton = 2131034115;
	public static final int WalletFragmentDefaultDetailsTextAppearance = 2131034116;
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131034117;
	public static final int WalletFragmentDefaultButtonTextAppearance = 2131034118;
	public static final int WalletFragmentDefaultStyle = 2131034119;
}

/*
 * Holds compile-time int constants for lookups that take an ID. As in the other resource classes
 * here, the final class has only static final fields, so javac inlines their values into callers
 * at compile time.
 */
package com.jalnozo;

public final class IdResources {
	/**
	 * Fields are sorted by name, not by value. Their values form two unbroken runs, 2131165184 to
	 * 2131165209 and 2131165233 to 2131165246, and no value is used twice, so find a number by its
	 * value rather than by its position in the list.
	 */
	public static final int adjust_height = 2131165185;
	public static final int adjust_width = 2131165186;
	public static final int better_nok_btn = 2131165235;
	public static final int betterokbtn = 2131165236;
	public static final int bettertitle = 2131165234;
	public static final int book_now = 2131165202;
	public static final int buyButton = 2131165198;
	public static final int buy_now = 2131165203;
	public static final int buy_with_google = 2131165204;
	public static final int cast_notification_id = 2131165184;
	public static final int classic = 2131165206;
	public static final int donate_with_google = 2131165205;
	public static final int eedes = 2131165240;
	public static final int eell = 2131165238;
	public static final int eepic = 2131165237;
	public static final int eetitle = 2131165239;
	public static final int egoodtitle = 2131165241;
	public static final int exit_title_ll = 2131165233;
	public static final int good_title = 2131165242;
	public static final int goodcontent = 2131165245;
	public static final int goodexit_btn = 2131165243;
	public static final int goodll = 2131165244;
	public static final int goodokbtn = 2131165246;
	public static final int grayscale = 2131165207;
	public static final int holo_dark = 2131165192;
	public static final int holo_light = 2131165193;
	public static final int hybrid = 2131165188;
	public static final int match_parent = 2131165200;
	public static final int monochrome = 2131165208;
	public static final int none = 2131165187;
	public static final int normal = 2131165189;
	public static final int production = 2131165194;
	public static final int sandbox = 2131165195;
	public static final int satellite = 2131165190;
	public static final int selectionDetails = 2131165199;
	public static final int slide = 2131165209;
	public static final int strict_sandbox = 2131165196;
	public static final int terrain = 2131165191;
	public static final int test = 2131165197;
	public static final int wrap_content = 2131165201;
}

/*
 * Holds compile-time int constants for calls that expect a string resource ID. RateAppHelper reads
 * app_name, rate_content, rate_ok and rate_cancel from this class. Fields are declared in name
 * order, not value order, and javac inlines each value into its callers, so a changed value
 * reaches only the classes that are recompiled.
 */
package com.jalnozo;

public final class StringResources {
	/**
	 * The values fill the range 2131099648 to 2131099700 with each value used once;
	 * store_picture_title has the lowest and wallet_buy_button_place_holder the highest.
	 */
	public static final int accept = 2131099650;
	/**
	 * initAppInfo reads this string into RateAppHelper.appName, and showRateDialog uses it as the
	 * dialog title.
	 */
	public static final int app_name = 2131099691;
	public static final int auth_google_play_services_client_facebook_display_name = 2131099655;
	public static final int auth_google_play_services_client_google_display_name = 2131099654;
	public static final int cancel = 2131099694;
	public static final int cast_notification_connected_message = 2131099657;
	public static final int cast_notification_connecting_message = 2131099656;
	public static final int cast_notification_disconnect = 2131099658;
	public static final int common_android_wear_notification_needs_update_text = 2131099661;
	public static final int common_android_wear_update_text = 2131099674;
	public static final int common_android_wear_update_title = 2131099672;
	public static final int common_google_play_services_api_unavailable_text = 2131099688;
	public static final int common_google_play_services_enable_button = 2131099670;
	public static final int common_google_play_services_enable_text = 2131099669;
	public static final int common_google_play_services_enable_title = 2131099668;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131099663;
	public static final int common_google_play_services_install_button = 2131099667;
	public static final int common_google_play_services_install_text_phone = 2131099665;
	public static final int common_google_play_services_install_text_tablet = 2131099666;
	public static final int common_google_play_services_install_title = 2131099664;
	public static final int common_google_play_services_invalid_account_text = 2131099680;
	public static final int common_google_play_services_invalid_account_title = 2131099679;
	public static final int common_google_play_services_needs_enabling_title = 2131099662;
	public static final int common_google_play_services_network_error_text = 2131099678;
	public static final int common_google_play_services_network_error_title = 2131099677;
	public static final int common_google_play_services_notification_needs_update_title = 2131099660;
	public static final int common_google_play_services_notification_ticker = 2131099659;
	public static final int common_google_play_services_sign_in_failed_text = 2131099690;
	public static final int common_google_play_services_sign_in_failed_title = 2131099689;
	public static final int common_google_play_services_unknown_issue = 2131099681;
	public static final int common_google_play_services_unsupported_text = 2131099683;
	public static final int common_google_play_services_unsupported_title = 2131099682;
	public static final int common_google_play_services_update_button = 2131099684;
	public static final int common_google_play_services_update_text = 2131099673;
	public static final int common_google_play_services_update_title = 2131099671;
	public static final int common_google_play_services_updating_text = 2131099676;
	public static final int common_google_play_services_updating_title = 2131099675;
	public static final int common_open_on_phone = 2131099687;
	public static final int common_signin_button_text = 2131099685;
	public static final int common_signin_button_text_long = 2131099686;
	public static final int create_calendar_message = 2131099653;
	public static final int create_calendar_title = 2131099652;
	public static final int decline = 2131099651;
	public static final int ok = 2131099693;
	/**
	 * Label of the dialog's positive button, whose listener only stores has_rated and dismisses
	 * the dialog.
	 */
	public static final int rate_cancel = 2131099699;
	/**
	 * Message body of the rate dialog.
	 */
	public static final int rate_content = 2131099697;
	/**
	 * Label of the negative button, which opens the store details page.
	 */
	public static final int rate_ok = 2131099698;
	/**
	 * showRateDialog takes its title from app_name, not from this field.
	 */
	public static final int rate_title = 2131099696;
	public static final int recommend = 2131099695;
	public static final int store_picture_message = 2131099649;
	public static final int store_picture_title = 2131099648;
	public static final int str_toexit = 2131099692;
	public static final int wallet_buy_button_place_holder = 2131099700;
}

package com.jalnozo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Random;

public class RateAppHelper {
	/**
	 * Publisher name used in the pub: search of openDeveloperPage; initAppInfo replaces it with
	 * the app_name string.
	 */
	public static String appName = "aptitle";
	/**
	 * Package used in the details?id= URI of openRatePage; initAppInfo replaces it with the
	 * running package name.
	 */
	public static String appPackage = "appkg";
	public static String appsSection = "apps";
	/**
	 * Key that openMoreApps passes to ConfigReader.getValue.
	 */
	private static String configKey = "gm";
	/**
	 * Used by openMoreApps when the config value is null or empty; a value equal to this one also
	 * leads to openDeveloperPage.
	 */
	private static String defaultPackage = "kkl";
	/**
	 * showRateDialog sets this before show(), and both click listeners dismiss the dialog through
	 * this field.
	 */
	static AlertDialog rateDialog = null;
	static Random random = new Random();

	/**
	 * Opens a store search for pub:appName; with no matching activity or a null context it returns
	 * without doing anything.
	 */
	private static void openDeveloperPage(Context paramContext) {
		try {
			Intent localIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=" + "pub:" + appName));
			paramContext.startActivity(localIntent);
			return;
		} catch (ActivityNotFoundException localActivityNotFoundException) {
			return;
		} catch (NullPointerException localNullPointerException) {
		}
	}

	/**
	 * Returns defaultValue when the key is absent.
	 */
	public static String getStringPref(Context paramContext, String key, String defaultValue) {
		SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("__p", Context.MODE_PRIVATE);
		// If the key holds a value of another type, getString throws ClassCastException.
		if (localSharedPreferences.contains(key)) {
			defaultValue = localSharedPreferences.getString(key, defaultValue);
		}
		return defaultValue;
	}

	public static void initAppInfo(Activity paramActivity) {
		appName = paramActivity.getResources().getString(StringResources.app_name);
		appPackage = paramActivity.getPackageName();
	}

	public static void putBooleanPref(Context paramContext, String key, boolean value) {
		SharedPreferences.Editor localEditor = getPrefsEditor(paramContext);
		localEditor.putBoolean(key, value);
		localEditor.commit();
	}

	/**
	 * Wi-Fi is checked before mobile, and CONNECTING counts as connected. Example: Wi-Fi
	 * DISCONNECTED and mobile CONNECTING give networkType 4, so the method returns true; if both
	 * are null or idle it stays 2 and the method returns false.
	 */
	public static boolean isNetworkConnected(Context paramContext) {
		// 2 = no connection, 3 = wifi, 4 = mobile
		int networkType = 2;
		ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = localConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = localConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if ((wifiInfo != null) && ((wifiInfo.getState() == NetworkInfo.State.CONNECTED)
				|| (wifiInfo.getState() == NetworkInfo.State.CONNECTING))) {
			networkType = 3;
		} else if ((mobileInfo != null) && ((mobileInfo.getState() == NetworkInfo.State.CONNECTED)
				|| (mobileInfo.getState() == NetworkInfo.State.CONNECTING))) {
			networkType = 4;
		}
		return networkType != 2;
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package, and that becomes false.
	 */
	public static boolean isPackageInstalled(Context paramContext, String packageName) {
		PackageManager localPackageManager = paramContext.getPackageManager();
		try {
			localPackageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException localException) {
		}
		return false;
	}

	public static void openRatePage(Context paramContext) {
		try {
			// The flag is stored before the launch, so it stays set even when no store activity
			// exists.
			putBooleanPref(paramContext, "has_rated", true);
			Intent localIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://" + "details?id=" + appPackage));
			paramContext.startActivity(localIntent);
			return;
		} catch (ActivityNotFoundException localActivityNotFoundException) {
			return;
		} catch (NullPointerException localNullPointerException) {
		}
	}

	public static void putStringPref(Context paramContext, String key, String value) {
		SharedPreferences.Editor localEditor = getPrefsEditor(paramContext);
		localEditor.putString(key, value);
		localEditor.commit();
	}

	/**
	 * Returns true whenever the three checks pass, even if creating or showing the dialog then
	 * threw and was swallowed. The positive button, labelled rate_cancel, only records has_rated.
	 * The negative one opens the rate page.
	 */
	public static boolean showRateDialog(Activity paramActivity) {
		if ((!paramActivity.isFinishing()) && (!getBooleanPref(paramActivity, "has_rated")) && (isNetworkConnected(paramActivity))) {
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramActivity);
			localBuilder.setTitle(StringResources.app_name);
			localBuilder.setMessage(StringResources.rate_content);
			localBuilder.setPositiveButton(StringResources.rate_cancel, new RatePositiveClickListener(paramActivity));
			localBuilder.setNegativeButton(StringResources.rate_ok, new RateNegativeClickListener(paramActivity));
			try {
				if (!paramActivity.isFinishing()) {
					rateDialog = localBuilder.create();
					// Taps outside cannot close it. Cancelling with the back key leaves has_rated
					// unset, so a later call shows the dialog again.
					rateDialog.setCanceledOnTouchOutside(false);
					rateDialog.show();
					// The negative button carries the rate_ok label.
					rateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
				}
			} catch (Exception localException) {
			}
			return true;
		}
		return false;
	}

	/**
	 * A missing key and a stored false both return false.
	 */
	public static boolean getBooleanPref(Context paramContext, String key) {
		SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("__p", Context.MODE_PRIVATE);
		if (localSharedPreferences.contains(key)) {
			return localSharedPreferences.getBoolean(key, false);
		}
		return false;
	}

	/**
	 * Chooses a store target from the configured value. Example: an installed "com.foo" opens this
	 * app's publisher search, and a "com.foo" that is not installed opens its details page. "kkl"
	 * also opens the publisher search, and any other text, such as "Acme", searches pub:Acme.
	 */
	public static void openMoreApps(Activity paramActivity) {
		String str = ConfigReader.getValue(paramActivity, configKey);
		if ((str == null) || (str.equals(""))) {
			str = defaultPackage;
		}
		if (str.startsWith("com.")) {
			if (isPackageInstalled(paramActivity, str)) {
				openDeveloperPage(paramActivity);
			} else {
				openMarketDetails(paramActivity, str);
			}
		} else if (str.equals(defaultPackage)) {
			openDeveloperPage(paramActivity);
		} else {
			try {
				Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + "search?q=" + "pub:" + str));
				paramActivity.startActivity(localIntent);
				return;
			} catch (ActivityNotFoundException localActivityNotFoundException) {
				return;
			} catch (NullPointerException localNullPointerException) {
			}
		}
	}

	/**
	 * Uses the same URI form as openRatePage, but for any package and without setting has_rated.
	 */
	public static void openMarketDetails(Context paramContext, String packageName) {
		try {
			Intent localIntent = new Intent(Intent.ACTION_VIEW);
			localIntent.setData(Uri.parse("market://" + "details?id=" + packageName));
			paramContext.startActivity(localIntent);
			return;
		} catch (ActivityNotFoundException localActivityNotFoundException) {
			return;
		} catch (NullPointerException localNullPointerException) {
		}
	}

	public static boolean isAdParamsEnabled(Context paramContext) {
		return getBooleanPref(paramContext, "ad_params_cf");
	}

	/**
	 * Returns a new editor on "__p" for each call; the caller must commit it for the writes to
	 * persist.
	 */
	private static SharedPreferences.Editor getPrefsEditor(Context paramContext) {
		return paramContext.getSharedPreferences("__p", Context.MODE_PRIVATE).edit();
	}
}

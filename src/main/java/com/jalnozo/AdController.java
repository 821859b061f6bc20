/*
 * Adds ads to an Activity. The first controller built since resetFeatured adds a banner for
 * adBeginId to the bottom of the screen and loads it. After that, message 1 on the main-looper
 * handler reaches showExitDialog through ExitMessageCallback. That method builds the exit dialog,
 * puts a banner for adExitId in its title layout and wires the ok and cancel buttons. featured is
 * static and shared by all controllers, while refreshRequested belongs to one controller.
 * adBeginId and adExitId are read only when a banner is built.
 */
package com.jalnozo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The ads of a screen: a banner at its bottom the first time (the begin ad), and the exit dialog
 * with its own banner, shown by message 1 on the handler.
 */
public class AdController {
	/**
	 * The publisher part of every ad unit id; the part after "/" names the unit.
	 */
	public static String		adUnitBase			= "ca-app-pub-0000000000000000";
	public static String		adBeginId;
	public static String		adExitId;
	/**
	 * Static, so once any controller has added the begin banner, every later controller skips it
	 * until resetFeatured clears this flag.
	 */
	private static boolean		featured			= false;
	private final Activity		activity;
	private final Handler		handler;
	private boolean				refreshRequested	= false;

	public AdController(Activity activity) {
		this.activity = activity;
		// The callback holds this controller, so a message sent here runs showExitDialog on the
		// main thread.
		this.handler = new Handler(Looper.getMainLooper(), new ExitMessageCallback(this));
		if (!featured) {
			AdView adView = newBanner(adBeginId);
			// addContentView lays the banner over the existing content, full width and pinned to
			// the bottom by the FrameLayout gravity.
			activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			adView.loadAd(new AdRequest.Builder().build());
			featured = true;
		}
	}

	private AdView newBanner(String adId) {
		AdView adView = new AdView(activity);
		// For example, an adId of "x" gives the unit id adUnitBase followed by "/x".
		adView.setAdUnitId(adUnitBase + "/" + adId);
		adView.setAdSize(AdSize.ˇ);
		return adView;
	}

	public Handler getHandler() {
		return handler;
	}

	void showExitDialog() {
		Dialog dialog = new Dialog(activity, StyleRes.transbg_dialog);
		dialog.setContentView(LayoutResources.ebetter2);
		AdView adView = newBanner(adExitId);
		((LinearLayout) dialog.findViewById(IdResources.exit_title_ll)).addView(adView);
		// Ok also finishes the Activity, while cancel only dismisses the dialog.
		dialog.findViewById(IdResources.betterokbtn).setOnClickListener(new ExitOkClickListener(activity, dialog));
		dialog.findViewById(IdResources.better_nok_btn).setOnClickListener(new ExitCancelClickListener(dialog));
		dialog.show();
		// The exit ad is loaded once until resetRefreshRequested asks for it again.
		if (!refreshRequested) {
			adView.loadAd(new AdRequest.Builder().build());
			refreshRequested = true;
		}
	}

	public void cancelMessages() {
		// A null token removes every pending message and callback, so a queued message 1 no longer
		// opens the exit dialog.
		handler.removeCallbacksAndMessages(null);
	}

	public static void resetFeatured() {
		featured = false;
	}

	public void doNothing() {
	}

	public void resetRefreshRequested() {
		refreshRequested = false;
	}
}

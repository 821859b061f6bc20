/*
 * Shows the banner's container when an ad loads and hides it as GONE when loading fails, so a
 * failed banner takes no space. The activity argument is not kept.
 */
package com.jalnozo;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the piano's banner only while it holds an ad.
 */
final class PianoAdListener extends AdListener {
	private final LinearLayout	layout;

	PianoAdListener(PianoActivity activity, LinearLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		layout.setVisibility(View.GONE);
	}
}

package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; AdView calls it when a load ends.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

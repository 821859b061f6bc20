package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad service's internal listener interface that RewardedVideoAdCreator takes:
 * it only holds the binder it was made from.
 */
public final class fz implements IInterface {
	private final IBinder binder;

	private fz(IBinder binder) {
		this.binder = binder;
	}

	public static fz ˇ(IBinder binder) {
		return binder == null ? null : new fz(binder);
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}
}

/*
 * A binder interface for creating a rewarded video ad from a wrapped Context, a listener and an
 * int version. It returns the ad's binder.
 */
package com.jalnozo;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.fz;

/**
 * Parameter order must match the marshalling order in RewardedVideoAdCreatorStub and
 * RewardedVideoAdCreatorProxy.
 */
public interface RewardedVideoAdCreator extends IInterface {
	IBinder createRewardedVideoAd(WrappedObject wrappedContext, fz listener, int version) throws RemoteException;
}

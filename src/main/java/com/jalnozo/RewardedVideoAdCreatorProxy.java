/*
 * Writes createRewardedVideoAd's arguments into a Parcel and sends them over the remote binder as
 * transaction 1. It then reads back either a remote exception or the ad's binder.
 */
package com.jalnozo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.fz;

/**
 * Client-side marshalling for RewardedVideoAdCreator. Its descriptor and transaction code must
 * stay in step with RewardedVideoAdCreatorStub.
 */
final class RewardedVideoAdCreatorProxy implements RewardedVideoAdCreator {
	private IBinder	remote;

	RewardedVideoAdCreatorProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final IBinder createRewardedVideoAd(WrappedObject wrappedContext, fz listener, int version)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The interface token lets the receiving stub check which interface the call is for.
			data.writeInterfaceToken("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
			// A null argument is written as a null binder, so the field order stays fixed.
			data.writeStrongBinder(wrappedContext == null ? null : wrappedContext.asBinder());
			data.writeStrongBinder(listener == null ? null : listener.asBinder());
			data.writeInt(version);
			// Flags 0 make a two-way call that waits for the reply.
			this.remote.transact(1, data, reply, 0);
			// An exception written by the remote side is rethrown here, before the result is read.
			reply.readException();
			return reply.readStrongBinder();
		} finally {
			// Both parcels go back to the pool whether the call returns or throws.
			reply.recycle();
			data.recycle();
		}
	}
}

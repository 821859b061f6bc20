/*
 * Receiving side of a Binder interface named by the IRewardedVideoAdCreator descriptor.
 * asInterface gives callers a RewardedVideoAdCreator, and onTransact unpacks incoming calls for
 * the abstract createRewardedVideoAd.
 */
package com.jalnozo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.fz;

public abstract class RewardedVideoAdCreatorStub
        extends Binder
        implements RewardedVideoAdCreator {
    /**
     * A null binder gives null. An object in the same process that implements the interface is
     * returned as is, and anything else is wrapped in RewardedVideoAdCreatorProxy.
     */
    public static RewardedVideoAdCreator asInterface(IBinder paramIBinder) {
        RewardedVideoAdCreator localIRewardedVideoAdCreator;
        if (paramIBinder == null) {
            localIRewardedVideoAdCreator = null;
        } else {
            IInterface localIInterface = paramIBinder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
            if ((localIInterface == null) || (!(localIInterface instanceof RewardedVideoAdCreator))) {
                localIRewardedVideoAdCreator = new RewardedVideoAdCreatorProxy(paramIBinder);
            } else {
                localIRewardedVideoAdCreator = (RewardedVideoAdCreator) localIInterface;
            }
        }
        return localIRewardedVideoAdCreator;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handled = true;
        IBinder adBinder;
        switch (code) {
            // Codes other than the two handled below go to Binder's own onTransact.
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
                break;
            // Arguments are read in the order the caller wrote them: two strong binders, the
            // second passed through fz.ˇ, and then an int. writeNoException must come before the
            // result binder so the caller reads the reply in step.
            case 1:
                data.enforceInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
                adBinder = createRewardedVideoAd(WrappedObjectStub.asInterface(data.readStrongBinder()),
                        fz.ˇ(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(adBinder);
        }
        return handled;
    }
}

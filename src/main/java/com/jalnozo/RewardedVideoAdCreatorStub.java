package com.jalnozo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.fz;

/**
 * Binder-side base for IRewardedVideoAdCreator. Subclasses supply createRewardedVideoAd; this
 * class only unpacks incoming calls.
 */
public abstract class RewardedVideoAdCreatorStub
        extends Binder
        implements RewardedVideoAdCreator {
    /**
     * A null binder gives null. A binder living in this process that already implements the
     * interface is returned as is. Anything else, including a remote binder, is wrapped in a
     * proxy.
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
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException {
        boolean flag = true;
        IBinder localIBinder;
        switch (paramInt1) {
            default:
                // Unknown codes go to Binder so its built-in transactions still work.
                flag = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                break;
            // Binder's interface-descriptor query. The string must be the same one
            // enforceInterface checks below.
            case IBinder.INTERFACE_TRANSACTION:
                paramParcel2.writeString("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
                break;
            // Arguments are read in the order binder, binder, int, and the caller must write them
            // in that order. The reply is the no-exception header followed by the created binder.
            case 1:
                paramParcel1.enforceInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
                localIBinder = createRewardedVideoAd(WrappedObjectStub.asInterface(paramParcel1.readStrongBinder()),
                        fz.ˇ(paramParcel1.readStrongBinder()), paramParcel1.readInt());
                paramParcel2.writeNoException();
                paramParcel2.writeStrongBinder(localIBinder);
        }
        return flag;
    }
}

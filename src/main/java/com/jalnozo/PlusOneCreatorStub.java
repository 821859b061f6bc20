/*
 * Receiving side of PlusOneCreatorInterface: subclasses implement the two create methods, and
 * onTransact unpacks incoming parcels into calls to them. asInterface gives callers either a local
 * object or a PlusOneCreatorProxy, so callers on both sides use the same interface.
 */
package com.jalnozo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlusOneCreatorStub extends Binder implements
		PlusOneCreatorInterface {
	public static PlusOneCreatorInterface asInterface(IBinder binder) {
		PlusOneCreatorInterface result;
		if (binder == null) {
			result = null;
		} else {
			// queryLocalInterface returns an object only if one was attached to this binder for
			// the descriptor; calls on it then skip parceling, otherwise a proxy wraps the binder.
			IInterface local = binder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			if (local != null && (local instanceof PlusOneCreatorInterface)) {
				result = (PlusOneCreatorInterface) local;
			} else {
				result = new PlusOneCreatorProxy(binder);
			}
		}

		return result;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {
		WrappedObject button = null;
		boolean handled = true;
		IBinder buttonBinder = null;

		switch (code) {
		case 1:
			// enforceInterface throws if the caller's token differs. Arguments are read in the
			// order the proxy writes them, since Java evaluates call arguments left to right.
			data.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			button = this.createButton(WrappedObjectStub.asInterface(data.readStrongBinder()),
					data.readInt(), data.readInt(), data
							.readString(), data.readInt());
			// writeNoException comes before the result so the proxy's readException finds its
			// marker; a null button goes back as a null binder.
			reply.writeNoException();
			if (button != null) {
				buttonBinder = button.asBinder();
			}

			reply.writeStrongBinder(buttonBinder);
			return handled;
		case 2:
			data.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			button = this.createButtonForUrl(WrappedObjectStub.asInterface(data.readStrongBinder()), data
					.readInt(), data.readInt(), data.readString(), data
					.readString());
			reply.writeNoException();
			if (button != null) {
				buttonBinder = button.asBinder();
			}

			reply.writeStrongBinder(buttonBinder);
			return handled;
		// Answers with the interface descriptor, which must match the string enforced above.
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			return handled;
		}

		// Other codes go to Binder.onTransact, which returns false for codes it does not know.
		handled = super.onTransact(code, data, reply, flags);
		return handled;
	}
}

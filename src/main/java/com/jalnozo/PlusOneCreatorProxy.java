/*
 * Client side of PlusOneCreatorInterface for a binder object: each call writes the interface token
 * and its arguments into a parcel, sends it with transact and reads back a wrapped result. The
 * write order must match the read order in PlusOneCreatorStub.onTransact, and codes 1 and 2 select
 * createButton and createButtonForUrl.
 */
package com.jalnozo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PlusOneCreatorProxy implements PlusOneCreatorInterface {
	private IBinder	remote;

	PlusOneCreatorProxy(IBinder binder) {
		super();
		this.remote = binder;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final WrappedObject createButton(WrappedObject wrappedContext, int size, int mode,
			String url, int requestCode) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		WrappedObject result;
		try {
			data.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			// A null wrappedContext is sent as a null binder.
			IBinder contextBinder = wrappedContext == null ? null : wrappedContext.asBinder();

			data.writeStrongBinder(contextBinder);
			data.writeInt(size);
			data.writeInt(mode);
			data.writeString(url);
			data.writeInt(requestCode);
			// Flag 0 makes the call wait for the reply, and readException rethrows an exception
			// written by the remote side before any result is read.
			this.remote.transact(1, data, reply, 0);
			reply.readException();
			result = WrappedObjectStub.asInterface(reply.readStrongBinder());
		} finally {
			reply.recycle();
			data.recycle();
		}

		return result;
	}

	@Override
	public final WrappedObject createButtonForUrl(WrappedObject wrappedContext, int size, int mode,
			String url, String extra) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		WrappedObject result;
		try {
			data.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
			IBinder contextBinder = wrappedContext == null ? null : wrappedContext.asBinder();

			data.writeStrongBinder(contextBinder);
			data.writeInt(size);
			data.writeInt(mode);
			data.writeString(url);
			// Same layout as createButton, except that a second string takes the place of the
			// final int.
			data.writeString(extra);
			this.remote.transact(2, data, reply, 0);
			reply.readException();
			result = WrappedObjectStub.asInterface(reply.readStrongBinder());
		} finally {
			reply.recycle();
			data.recycle();
		}

		return result;
	}
}

/*
 * The local side of the object-wrapper interface. The constructor registers this binder under
 * DESCRIPTOR, so queryLocalInterface returns it within the process. asInterface turns any binder
 * back into a WrappedObject.
 */
package com.jalnozo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class WrappedObjectStub extends Binder implements WrappedObject {
	static final String	DESCRIPTOR	= "com.google.android.gms.dynamic.IObjectWrapper";

	public WrappedObjectStub() {
		// Without this registration, asInterface would put even a local stub inside a proxy, and
		// unwrap would then refuse it.
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Returns null for a null binder. A same-process binder returns its local WrappedObject
	 * directly; any other binder is held by a WrappedObjectProxy.
	 */
	public static WrappedObject asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof WrappedObject) {
			return (WrappedObject) local;
		}
		return new WrappedObjectProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}

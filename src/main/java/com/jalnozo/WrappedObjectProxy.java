/*
 * Holds a binder from elsewhere so it can be passed on. WrappedObjects.unwrap rejects it.
 */
package com.jalnozo;

import android.os.IBinder;

/**
 * A WrappedObject from another process: it only holds the remote binder.
 */
final class WrappedObjectProxy implements WrappedObject {
	private final IBinder	remote;

	WrappedObjectProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}
}

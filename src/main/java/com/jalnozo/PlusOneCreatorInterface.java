/*
 * Declares the two binder calls that build a button from a wrapped context and return it wrapped;
 * PlusOneCreatorProxy sends them as transaction codes 1 and 2.
 */
package com.jalnozo;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlusOneCreatorInterface extends IInterface {
	WrappedObject createButton(WrappedObject wrappedContext, int size, int mode, String url, int requestCode)
			throws RemoteException;

	WrappedObject createButtonForUrl(WrappedObject wrappedContext, int size, int mode,
			String url, String extra) throws RemoteException;
}

/*
 * Opens a package context for Google Play services with its code included and loads the named
 * class from it. It builds an instance with the no-argument constructor and passes it as an
 * IBinder to the subclass's castBinder. The result is kept in creator, so later calls skip the
 * load.
 */
package com.jalnozo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * Loads a creator class from Google Play services' package once and keeps it, cast to its
 * interface by castBinder.
 */
public abstract class DynamicCreator {
	private final String	className;
	private Object			creator;

	protected DynamicCreator(String className) {
		this.className = className;
	}

	protected abstract Object castBinder(IBinder binder);

	/**
	 * Throws when Play services or the class in it can't be had.
	 */
	protected final Object getCreator(Context context) throws PackageManager.NameNotFoundException,
			ReflectiveOperationException {
		// A failed load leaves creator null, so the next call tries again.
		if (creator == null) {
			Context remoteContext = context.createPackageContext("com.google.android.gms",
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			Class<?> creatorClass = remoteContext.getClassLoader().loadClass(className);
			// An instance that is not an IBinder fails here with a ClassCastException.
			creator = castBinder((IBinder) creatorClass.getDeclaredConstructor().newInstance());
		}
		return creator;
	}
}

/*
 * Keeps the object in a field of a local stub. unwrap reads it back only when it is given that
 * same WrappedObjects, since any proxy is a different class.
 */
package com.jalnozo;

/**
 * Wraps an object of this process so that it can be handed across a binder call as a
 * WrappedObject, and unwraps it again.
 */
public final class WrappedObjects extends WrappedObjectStub {
	private final Object	object;

	private WrappedObjects(Object object) {
		this.object = object;
	}

	public static WrappedObject wrap(Object object) {
		return new WrappedObjects(object);
	}

	/**
	 * Throws IllegalArgumentException for a WrappedObject that holds no object of this process.
	 */
	public static Object unwrap(WrappedObject wrapped) {
		// A WrappedObjectProxy or any other implementation fails this check and throws.
		if (wrapped instanceof WrappedObjects) {
			return ((WrappedObjects) wrapped).object;
		}
		throw new IllegalArgumentException("not a wrapped object of this process: " + wrapped);
	}
}

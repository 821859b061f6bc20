package com.jalnozo;

import android.os.IInterface;

/**
 * An object handed across a binder call, as WrappedObjects wraps it.
 */
public interface WrappedObject extends IInterface {
}

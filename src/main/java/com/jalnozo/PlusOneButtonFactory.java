/*
 * Builds a button view through a remote creator loaded by DynamicCreator, or a PlusOneDummyView
 * when that fails. The single shared INSTANCE names the creator class, castBinder turns the binder
 * it receives into a PlusOneCreatorInterface, and createView wraps the context, calls createButton
 * and unwraps the view it returns.
 */
package com.jalnozo;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.google.android.gms.plus.PlusOneDummyView;

public final class PlusOneButtonFactory extends DynamicCreator {
	private static final PlusOneButtonFactory INSTANCE;

	static  {
		INSTANCE = new PlusOneButtonFactory();
	}

	private PlusOneButtonFactory() {
		super("com.google.android.gms.plus.plusone.PlusOneButtonCreatorImpl");
	}

	@Override
	protected final Object castBinder(IBinder binder) {
		return PlusOneCreatorStub.asInterface(binder);
	}

	public static View createView(Context context, int size, int mode,
			String url, int requestCode) {
		View view;
		try {
			// A null url is thrown here, so it reaches the catch and yields the dummy view like
			// any other failure.
			if (url == null) {
				throw new NullPointerException();
			}

			view = (View) WrappedObjects.unwrap(((PlusOneCreatorInterface) PlusOneButtonFactory.INSTANCE
					.getCreator(context)).createButton(WrappedObjects.wrap(context), size, mode, url, requestCode));
		} catch (Exception e) {
			view = new PlusOneDummyView(context, size);
		}

		return view;
	}
}

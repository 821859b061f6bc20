/*
 * Robolectric tests for the binder plumbing and a few helpers. Each creator stub is called through
 * the interface its asInterface returns. The tests check that the arguments arrive at the stub in
 * order, with the context unwrapped to the same object, and that the result comes back unchanged.
 * They also cover the +1 view falling back to a dummy without Play services, unwrap refusing a
 * foreign binder, BooleanByteConverter's round trip and ObjectIdentityWriter's text.
 */
package com.jalnozo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;

import com.google.android.gms.internal.fz;
import com.google.android.gms.plus.PlusOneDummyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderCallTest {
	private final Context	context	= RuntimeEnvironment.getApplication();
	/**
	 * The view every fake creator returns, so results can be checked by identity.
	 */
	private final View		button	= new View(context);

	/**
	 * The Play services side of the +1 creator, recording the arguments it is called with.
	 */
	private final class ButtonCreator extends PlusOneCreatorStub {
		/**
		 * Filled by the most recent create call, in parameter order, with the context already
		 * unwrapped.
		 */
		Object[]	args;

		@Override
		public WrappedObject createButton(WrappedObject wrappedContext, int size, int mode, String url, int requestCode) {
			args = new Object[] { WrappedObjects.unwrap(wrappedContext), size, mode, url, requestCode };
			return WrappedObjects.wrap(button);
		}

		@Override
		public WrappedObject createButtonForUrl(WrappedObject wrappedContext, int size, int mode, String url,
				String extra) {
			args = new Object[] { WrappedObjects.unwrap(wrappedContext), size, mode, url, extra };
			return WrappedObjects.wrap(button);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}

	@Test
	public void createViewFallsBackToDummyWithoutPlayServices() {
		// With no Play services package present, both calls are expected to return the dummy view,
		// with a URL or with null.
		assertTrue(PlusOneButtonFactory.createView(context, 1, 0, "https://example.com/", 0) instanceof PlusOneDummyView);
		assertTrue(PlusOneButtonFactory.createView(context, 1, 0, null, 0) instanceof PlusOneDummyView);
	}

	@Test
	public void plusOneProxyCarriesArgumentsInOrder() throws Exception {
		ButtonCreator creator = new ButtonCreator();
		PlusOneCreatorInterface proxy = PlusOneCreatorStub.asInterface(creator);
		// The view comes back as the very instance the stub wrapped, and the recorded context is
		// the one passed in.
		assertSame(button, WrappedObjects.unwrap(proxy.createButton(WrappedObjects.wrap(context), 1, 2, "u", 3)));
		assertArrayEquals(new Object[] { context, 1, 2, "u", 3 }, creator.args);
		assertSame(button, WrappedObjects.unwrap(proxy.createButtonForUrl(WrappedObjects.wrap(context), 4, 5, "v", "w")));
		assertArrayEquals(new Object[] { context, 4, 5, "v", "w" }, creator.args);
	}

	@Test
	public void rewardedVideoProxyCarriesArgumentsInOrder() throws Exception {
		final Binder ad = new Binder();
		final Binder listener = new Binder();
		// A one-element array lets the anonymous stub store its arguments through a final local.
		final Object[][] args = new Object[1][];
		RewardedVideoAdCreatorStub creator = new RewardedVideoAdCreatorStub() {
			@Override
			public IBinder createRewardedVideoAd(WrappedObject wrappedContext, fz adListener, int version) {
				// The listener is recorded as its binder, so it can be compared with the Binder
				// passed in.
				args[0] = new Object[] { WrappedObjects.unwrap(wrappedContext), adListener.asBinder(), version };
				return ad;
			}

			@Override
			public IBinder asBinder() {
				return this;
			}
		};
		RewardedVideoAdCreator proxy = RewardedVideoAdCreatorStub.asInterface(creator);
		// The version 7 is just a distinct number whose position can be checked.
		assertSame(ad, proxy.createRewardedVideoAd(WrappedObjects.wrap(context), fz.ˇ(listener), 7));
		assertArrayEquals(new Object[] { context, listener, 7 }, args[0]);
	}

	@Test(expected = IllegalArgumentException.class)
	public void unwrapRefusesRemoteObject() {
		// A plain Binder never called attachInterface, so asInterface gives a WrappedObjectProxy,
		// which unwrap rejects.
		WrappedObjects.unwrap(WrappedObjectStub.asInterface(new Binder()));
	}

	@Test
	public void booleanByteRoundTrip() {
		for (Boolean value : new Boolean[] { null, Boolean.FALSE, Boolean.TRUE }) {
			// null, false and true must each survive a trip through a byte.
			assertEquals(value, BooleanByteConverter.toBoolean(BooleanByteConverter.toByte(value)));
		}
		// A byte outside the encoded values maps back to null.
		assertNull(BooleanByteConverter.toBoolean((byte) 2));
	}

	@Test
	public void identityNamesAnonymousClasses() {
		Object anonymous = new Object() {
		};
		StringBuilder builder = new StringBuilder();
		ObjectIdentityWriter.appendIdentity(anonymous, builder);
		// The expected text is the class name without the package prefix, then "{" and the
		// identity hash in hex. For example, a hash of 1a2b on BinderCallTest$1 gives
		// "BinderCallTest$1{1a2b}".
		assertEquals(anonymous.getClass().getName().substring("com.jalnozo.".length()) + "{" + Integer.toHexString(System.identityHashCode(anonymous)), builder.toString());
	}
}

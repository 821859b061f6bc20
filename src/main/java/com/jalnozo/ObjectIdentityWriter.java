package com.jalnozo;

public final class ObjectIdentityWriter {
	public static void appendIdentity(Object object, StringBuilder builder) {
		if (object == null) {
			builder.append("null");
			return;
		}
		String name = object.getClass().getSimpleName();
		// getSimpleName is empty for anonymous classes. For example, "com.jalnozo.Foo$1" falls back
		// to "Foo$1".
		if ((name == null) || (name.length() <= 0)) {
			name = object.getClass().getName();
			// strip the package part
			int lastDot = name.lastIndexOf('.');
			// A name without a dot is kept whole.
			if (lastDot > 0) {
				name = name.substring(lastDot + 1);
			}
		}

		builder.append(name);
		builder.append('{');
		builder.append(Integer.toHexString(System.identityHashCode(object)));
	}
}

package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the push service's registrar: the id that PushAgent.onAppStart registered, "" before.
 */
public final class UmengRegistrar {
	private UmengRegistrar() {
	}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PushAgent.PREFS, 0).getString(PushAgent.REGISTRATION_ID, "");
	}
}

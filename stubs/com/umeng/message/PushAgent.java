package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push service's agent. There is no push server here, so no message ever comes
 * to the service class it is handed: once enabled, onAppStart registers this device under an id
 * made here and kept in the app's preferences.
 */
public class PushAgent {
	static final String PREFS = "push_agent";
	static final String REGISTRATION_ID = "registration_id";
	private final SharedPreferences prefs;

	private PushAgent(Context context) {
		prefs = context.getSharedPreferences(PREFS, 0);
	}

	/**
	 * Unlike Umeng's getInstance, which keeps one shared agent, this makes a new agent on every
	 * call, and the preferences hold the shared state.
	 */
	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void enable() {
		prefs.edit().putBoolean("enabled", true).commit();
	}

	public void setPushIntentServiceClass(Class<?> serviceClass) {
	}

	public void onAppStart() {
		if (prefs.getBoolean("enabled", false) && !prefs.contains(REGISTRATION_ID)) {
			prefs.edit().putString(REGISTRATION_ID, UUID.randomUUID().toString()).commit();
		}
	}
}

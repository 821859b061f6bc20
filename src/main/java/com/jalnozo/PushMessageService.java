/*
 * Runs on IntentService's worker thread for each start Intent. It builds a notification from the
 * launcher icon, the app name and the "body" extra. Every notification uses NOTIFICATION_ID, so
 * each new message replaces the one shown before.
 */
package com.jalnozo;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

/**
 * Started by the push service with a message for the user, in the Intent's "body" extra, and shows
 * it as a notification.
 */
public class PushMessageService extends IntentService {
	private static final int	NOTIFICATION_ID	= 1;

	public PushMessageService() {
		super("PushMessageService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(DrawableResources.ic_launcher)
				.setContentTitle(getString(StringResources.app_name))
				.setContentText(intent.getStringExtra("body"))
				.build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
	}
}

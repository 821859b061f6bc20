/*
 * Tests the exit flow of the com.jalnozo.Test activity and the push service's notification, under
 * Robolectric. Each test starts from a freshly set-up activity. pressBack opens the exit dialog by
 * idling the main looper and checks its title. The tests then click one of its buttons, or destroy
 * the activity before the looper runs. The last test hands the push service an intent directly and
 * reads the notification it posts.
 */
package com.jalnozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
	private ActivityController<com.jalnozo.Test>	controller;
	private com.jalnozo.Test						screen;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(com.jalnozo.Test.class).setup();
		screen = controller.get();
	}

	private Dialog pressBack() {
		screen.onBackPressed();
		// The dialog only shows once the main looper runs the work that onBackPressed posted, so
		// the looper must idle before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(screen.getString(StringResources.str_toexit),
				((TextView) dialog.findViewById(IdResources.bettertitle)).getText().toString());
		return dialog;
	}

	@Test
	public void backShowsExitDialogWhoseOkFinishes() {
		Dialog dialog = pressBack();
		assertEquals(screen.getString(StringResources.ok),
				((TextView) dialog.findViewById(IdResources.betterokbtn)).getText().toString());
		dialog.findViewById(IdResources.betterokbtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void exitDialogCancelKeepsScreen() {
		Dialog dialog = pressBack();
		dialog.findViewById(IdResources.better_nok_btn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void destroyCancelsPendingMessages() {
		screen.onBackPressed();
		// Destroying comes before idling, so the posted work is still pending. The null latest
		// dialog after idling shows that destroy kept it from running.
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void pushMessageBecomesNotification() {
		PushMessageService service = Robolectric.setupService(PushMessageService.class);
		// Calling onHandleIntent directly skips intent delivery, so only the service's own
		// handling of the body extra decides the notification checked below.
		service.onHandleIntent(new Intent().putExtra("body", "New songs are in"));
		NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("New songs are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(service.getString(StringResources.app_name),
				notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
	}
}

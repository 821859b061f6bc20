/*
 * Handles messages for the AdController's handler. A message whose what is 1 opens the exit dialog
 * and is consumed. Any other what returns false, so the Handler's own handleMessage gets it.
 */
package com.jalnozo;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 on an AdController's handler shows its exit dialog.
 */
final class ExitMessageCallback implements Handler.Callback {
	private final AdController	controller;

	ExitMessageCallback(AdController controller) {
		this.controller = controller;
	}

	@Override
	public boolean handleMessage(Message message) {
		if (message.what != 1) {
			return false;
		}
		controller.showExitDialog();
		return true;
	}
}

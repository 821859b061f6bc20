/*
 * Dismisses the exit dialog on click and leaves the Activity running, unlike ExitOkClickListener.
 */
package com.jalnozo;

import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's cancel: only closes the dialog.
 */
final class ExitCancelClickListener implements View.OnClickListener {
	private final Dialog	dialog;

	ExitCancelClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}

/*
 * On click, closes the exit dialog and then finishes the Activity, so the dialog is gone before
 * its Activity goes.
 */
package com.jalnozo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's ok: closes the dialog and finishes the screen.
 */
final class ExitOkClickListener implements View.OnClickListener {
	private final Activity	activity;
	private final Dialog	dialog;

	ExitOkClickListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		activity.finish();
	}
}

/*
 * Handles the positive button, labelled rate_cancel: it stores has_rated, so showRateDialog stops
 * offering the dialog, and then dismisses the dialog without opening the store.
 */
package com.jalnozo;

import android.app.Activity;
import android.content.DialogInterface;

final class RatePositiveClickListener
        implements DialogInterface.OnClickListener {
    private final Activity activity;

    RatePositiveClickListener(Activity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RateAppHelper.putBooleanPref(this.activity, "has_rated", true);
        RateAppHelper.rateDialog.dismiss();
    }
}

/*
 * Handles the negative button, labelled rate_ok: it dismisses the shared dialog, sets has_rated
 * and then opens the store details page.
 */
package com.jalnozo;

import android.app.Activity;
import android.content.DialogInterface;

final class RateNegativeClickListener
        implements DialogInterface.OnClickListener {
    private final Activity activity;

    RateNegativeClickListener(Activity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the static rateDialog, so showRateDialog must have set it; openRatePage then sets
        // has_rated a second time.
        RateAppHelper.rateDialog.dismiss();
        RateAppHelper.putBooleanPref(this.activity, "has_rated", true);
        RateAppHelper.openRatePage(this.activity);
    }
}

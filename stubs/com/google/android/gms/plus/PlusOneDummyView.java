package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for the sign-in service's placeholder +1 button: a plain, disabled "+1" button.
 */
public class PlusOneDummyView extends Button {
	public PlusOneDummyView(Context context, int size) {
		super(context);
		setText("+1");
		setEnabled(false);
	}
}

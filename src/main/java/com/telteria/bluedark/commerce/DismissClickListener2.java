package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog and records nothing.
 */
class DismissClickListener2 implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog click handler whose only effect is closing the dialog, whichever button it is attached
 * to.
 */
package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

/**
 * The ad prompt's help-us button. Only dismisses the dialog and records nothing.
 */
class HelpUsClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

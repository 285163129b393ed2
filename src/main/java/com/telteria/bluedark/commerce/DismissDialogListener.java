/*
 * Button handler that only closes the dialog it belongs to.
 */
package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button handler that only dismisses; ShowDialogTask uses it for its confirm button.
 */
package com.telteria.bluedark.commerce;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Shows a one-button alert over AdManager.activity with the given message, UiText title and
 * confirm label; the button is handled by DismissDialogListener.
 */
package com.telteria.bluedark.commerce;

import android.app.AlertDialog;

class AlertMessageTask implements Runnable {

	private final String message;

	AlertMessageTask(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(AdManager.activity);
		dialog.setMessage(message);
		dialog.setTitle(UiText.prompt);
		dialog.setPositiveButton(UiText.confirm, new DismissDialogListener());
		dialog.create().show();
	}
}

/*
 * Shows a modal alert with the given message, AppConfig's prompt title and one confirm button that
 * only dismisses. Because it is not cancelable, back and outside taps do not close it.
 */
package com.telteria.bluedark.commerce;

import android.app.AlertDialog;

class ShowDialogTask implements Runnable {
    private final String describe;

    ShowDialogTask(String describe) {
        this.describe = describe;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PopularizeManager.mActivity);
        builder.setMessage(describe);
        builder.setTitle(AppConfig.sPrompt);
        builder.setPositiveButton(AppConfig.sConfirm, new DismissClickListener());
        builder.setCancelable(false);
        builder.create().show();
    }
}

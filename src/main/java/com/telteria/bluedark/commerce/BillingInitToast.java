/*
 * Shows a short toast on BillingManager's activity saying that billing is initializing.
 */
package com.telteria.bluedark.commerce;

import android.widget.Toast;

// 计费初始化提示浮出
class BillingInitToast implements Runnable {
	@Override
	public void run() {
		Toast.makeText(BillingManager.mActivity, "billing system initing...", Toast.LENGTH_SHORT)
	            .show();
	}
}

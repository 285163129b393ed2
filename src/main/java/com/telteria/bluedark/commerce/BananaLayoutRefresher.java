/*
 * Gives AdManager.adViewLayout full-width, wrap-content params, with top and bottom margins from
 * bananaViewTop and bananaViewBottom and zero side margins.
 */
package com.telteria.bluedark.commerce;

import android.view.ViewGroup;
import android.widget.LinearLayout;

class BananaLayoutRefresher implements Runnable {

	@Override
	public void run() {

		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayoutParams.setMargins(0, AdManager.bananaViewTop, 0,
				AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(linearLayoutParams);
	}
}

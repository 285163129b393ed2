/*
 * Rebuilds AdManager.adViewLayout's params as match-parent width and wrap-content height, margined
 * by bananaViewTop above and bananaViewBottom below.
 */
package com.telteria.bluedark.commerce;

import android.widget.LinearLayout;

class BananaLayoutTask implements Runnable {

	@Override
	public void run() {

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, AdManager.bananaViewTop, 0,
				AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(layoutParams);
	}
}

/*
 * When the app returns to the foreground, it asks SdkManager for an ad with the key "6".
 */
package com.telteria.bluedark.commerce;

class ForegroundAdListener extends BackgroundListener{
	
	@Override
	public void enterForeground() {
		
		SdkUtils.log_v("redsdk", "进入前台");
		SdkManager.showAdReturnIsButtonValid("6");
	}
}

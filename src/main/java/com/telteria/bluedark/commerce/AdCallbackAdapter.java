/*
 * Gives each ad event an empty default, so a subclass overrides only the events it cares about and
 * silently ignores the rest.
 */
package com.telteria.bluedark.commerce;

public abstract class AdCallbackAdapter {
    public void playVideo(){
		
	};
    public void endVideo(){
		
	};
	
    public void clickChartboostButton(String position){
		
	};
    
    public void downloadFinished(int balance){
		
	};
	public void onBannerAdClose(){
		
	}
	public void onInterstitialAdClose(){
		
	}
	
}

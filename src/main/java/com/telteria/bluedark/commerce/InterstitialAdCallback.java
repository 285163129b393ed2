package com.telteria.bluedark.commerce;

/**
 * All three methods are abstract, so every subclass must implement show, fail and close.
 */
public abstract class InterstitialAdCallback {
	
	public abstract void interstitialAdShow(String position);
	/**
	 * adType receives the network label passed by the show tasks: "inmobi", "facebook", "admob" or
	 * "chartboost".
	 */
	public abstract void interstitialAdFail(String adType,String position,boolean isFill);
	
	public abstract void interstitialAdClose();
		
}

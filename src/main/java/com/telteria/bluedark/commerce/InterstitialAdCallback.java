package com.telteria.bluedark.commerce;

/**
 * All three methods are abstract, so every subclass must implement show, fail and close.
 */
public abstract class InterstitialAdCallback {
	
	public abstract void interstitialAdShow(String position);
	/**
	 * AdType receives the network label passed by the show tasks: "inmobi", "facebook" or "admob".
	 */
	public abstract void interstitialAdFail(String AdType,String position,boolean isFill);
	
	public abstract void interstitialAdClose();
		
}

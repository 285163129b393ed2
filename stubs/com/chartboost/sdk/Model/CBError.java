// Stand-in for Chartboost: why an interstitial could not be had.
package com.chartboost.sdk.Model;

public final class CBError {
	private CBError() {}

	public enum CBImpressionError {
		INTERNAL, NO_AD_FOUND
	}
}

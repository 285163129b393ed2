/*
 * Immutable pair of sku and developer payload.
 */
package com.telteria.bluedark.commerce;

/**
 * One purchase of a sku, with the developer payload its purchase flow sent.
 */
public class IabPurchase {
	private final String mSku;
	private final String mDeveloperPayload;

	public IabPurchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	@Override
	public String toString() {
		// Includes the payload, the value verifyDeveloperPayload compares against the expected
		// one.
		return "IabPurchase(sku: " + mSku + ", payload: " + mDeveloperPayload + ")";
	}
}

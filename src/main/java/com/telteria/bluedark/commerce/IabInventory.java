/*
 * Sku-keyed map of owned purchases, filled during an inventory query.
 */
package com.telteria.bluedark.commerce;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's owned purchases by sku, as an inventory query found them.
 */
public class IabInventory {
	private final Map<String, IabPurchase> mPurchaseMap = new HashMap<String, IabPurchase>();

	/** null when the sku is not owned. */
	public IabPurchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}

	void addPurchase(IabPurchase purchase) {
		// One entry per sku: a second purchase of the same sku replaces the first.
		mPurchaseMap.put(purchase.getSku(), purchase);
	}
}

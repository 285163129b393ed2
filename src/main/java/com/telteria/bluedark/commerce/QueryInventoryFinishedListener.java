/*
 * Callback that receives the result of an inventory query and the inventory it returned.
 */
package com.telteria.bluedark.commerce;

public interface QueryInventoryFinishedListener {
	public void onQueryInventoryFinished(IabResult result,IabInventory inventory);
}

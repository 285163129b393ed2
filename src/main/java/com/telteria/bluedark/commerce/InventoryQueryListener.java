/*
 * Collects the owned purchases for every product id in BillingManager.mIdList that pass
 * verifyDeveloperPayload, and consumes them in one async batch.
 */
package com.telteria.bluedark.commerce;

import java.util.ArrayList;
import java.util.List;

class InventoryQueryListener implements QueryInventoryFinishedListener {

    @Override
    public void onQueryInventoryFinished(IabResult result,
                                         IabInventory inventory) {
        Logger.log_v(BillingManager.TAG, "库存：result: " + result);
        // Returns when the helper is gone, so no consume is attempted.
        if (BillingManager.mHelper == null)
            return;
        if (!result.isFailure()) {
            List<IabPurchase> list_Purchase = new ArrayList<IabPurchase>();
            for (int i = 0; i < BillingManager.mIdList.size(); i++) {
                IabPurchase purchase = inventory
                        .getPurchase(BillingManager.mIdList.get(i));
                if (purchase != null && BillingManager.verifyDeveloperPayload(purchase)) {
                    list_Purchase.add(purchase);
                }
            }
            // For example, with ids [a, b, c] where only b is owned and verified, only [b] is
            // consumed. Nothing is consumed when the list is empty or another async operation is
            // running.
            if (list_Purchase.size() > 0 && !BillingManager.mHelper.isAsyncInProgress()) {
                BillingManager.mHelper.consumeAsync(list_Purchase,
                        BillingManager.mConsumeMultiFinishedListener);
            }
        } else {
            Logger.log_v(BillingManager.TAG, "库存失败：result: " + result);
        }
    }
}

/*
 * Consume callback that ignores both lists. It returns early when BillingManager has no helper and
 * otherwise only logs.
 */
package com.telteria.bluedark.commerce;

import java.util.List;

class ConsumeCallback implements ConsumeMultiFinishedListener {
    @Override
    public void onConsumeMultiFinished(List<IabPurchase> purchases, List<IabResult> results) {
        if (BillingManager.mHelper == null) {
            return;
        }

        Logger.log_v(BillingManager.TAG, "验证失败,返回!");
    }
}

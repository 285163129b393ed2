package com.telteria.bluedark.commerce;

import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.Tapjoy;

class CurrencyBalanceCallback implements TJGetCurrencyBalanceListener {

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        // Zero or negative balances are ignored. A positive balance is awarded only when
        // mAdmobListener is set, then spent in full; otherwise it is kept for a later check.
        if (balance > 0) {
            if (AdManager.mAdmobListener != null) {
                AdManager.cb_AwardDialog(UiText.cbAwardPrefix + " " + balance + " "
                        + UiText.getAdAwardUnit("钻石"));
                AdManager.mAdmobListener.downloadFinished(balance);
                Tapjoy.spendCurrency(balance, new SpendCurrencyCallback());
            }
            AppUtils.log_v("tapjoy", "onGetCurrencyBalanceResponse:" + currencyName + "," + balance);
        }
    }
}

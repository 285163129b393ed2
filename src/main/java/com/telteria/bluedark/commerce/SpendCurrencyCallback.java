package com.telteria.bluedark.commerce;

import com.tapjoy.TJSpendCurrencyListener;

/**
 * Spend responses need no action here; CurrencyBalanceCallback handles the balance before spending
 * it.
 */
class SpendCurrencyCallback implements TJSpendCurrencyListener {

    SpendCurrencyCallback(CurrencyBalanceCallback currencyBalanceCallback) {
        this.currencyBalanceCallback = currencyBalanceCallback;
    }

    @Override
    public void onSpendCurrencyResponse(String currencyName, int balance) {

    }

    @Override
    public void onSpendCurrencyResponseFailure(String error) {

    }

    final CurrencyBalanceCallback currencyBalanceCallback;

}

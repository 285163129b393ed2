/*
 * Receives Tapjoy spend-currency results and ignores both success and failure.
 */
package com.telteria.bluedark.commerce;

import com.tapjoy.TJSpendCurrencyListener;

class SpendCurrencyCallback implements TJSpendCurrencyListener {

    @Override
    public void onSpendCurrencyResponse(String currencyName, int balance) {

    }

    @Override
    public void onSpendCurrencyResponseFailure(String error) {

    }
}

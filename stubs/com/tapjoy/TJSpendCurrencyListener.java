// Stand-in for Tapjoy: the answer to a spend of currency.
package com.tapjoy;

public interface TJSpendCurrencyListener {
	void onSpendCurrencyResponse(String currencyName, int balance);

	void onSpendCurrencyResponseFailure(String error);
}

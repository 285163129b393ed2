// Stand-in for Tapjoy: the answer to a currency balance query.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
	void onGetCurrencyBalanceResponse(String currencyName, int balance);

	void onGetCurrencyBalanceResponseFailure(String error);
}

// Stand-in for Tapjoy: connects when given an sdk key and keeps the user's virtual currency balance
// in memory (0 at start; only awardCurrency, a test's call, raises it). No network.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public final class Tapjoy {
	private static final String CURRENCY_NAME = "coins";
	private static boolean connected;
	private static int balance;

	private Tapjoy() {}

	/**
	 * Context and flags are ignored in this stub, while the real Tapjoy.connect uses the context
	 * and honours connect flags.
	 */
	public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags,
			TJConnectListener listener) {
		boolean ok = sdkKey != null && !sdkKey.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> {
			connected = ok;
			if (ok) listener.onConnectSuccess(); else listener.onConnectFailure();
		});
	}

	public static void setDebugEnabled(boolean enabled) {
		// Nothing is logged here.
	}

	public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!connected) listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
			else listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, balance);
		});
	}

	public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!connected) {
				listener.onSpendCurrencyResponseFailure("Tapjoy is not connected");
			} else if (amount > balance) {
				listener.onSpendCurrencyResponseFailure("Balance too low");
			} else {
				balance -= amount;
				listener.onSpendCurrencyResponse(CURRENCY_NAME, balance);
			}
		});
	}

	/** Test-only: gives the user currency, as an offer completed elsewhere would. */
	public static void awardCurrency(int amount) {
		balance += amount;
	}
}

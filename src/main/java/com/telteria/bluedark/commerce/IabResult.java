/*
 * Immutable response code and message of one billing step.
 */
package com.telteria.bluedark.commerce;

/**
 * Outcome of a billing operation: the billing response code (IabHelper.BILLING_RESPONSE_RESULT_OK
 * is success) and a message.
 */
public class IabResult {
	private final int mResponse;
	private final String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isFailure() {
		// Every code other than the OK one is a failure; there is no third state.
		return mResponse != IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	@Override
	public String toString() {
		// The form printed by BillingManager's set-up log.
		return "IabResult: " + mMessage + " (response: " + mResponse + ")";
	}
}

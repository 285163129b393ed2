// Stand-in for Facebook Audience Network: the error a failed load reports.
package com.facebook.ads;

public class AdError {
	private final String errorMessage;

	AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}

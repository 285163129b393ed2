// Stand-in for InMobi: why an ad request failed.
package com.inmobi.monetization;

public enum IMErrorCode {
	INVALID_REQUEST, INTERNAL_ERROR, NO_FILL, NETWORK_ERROR
}

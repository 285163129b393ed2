// Stand-in for Chartboost: the logging levels.
package com.chartboost.sdk.Libraries;

public final class CBLogging {
	private CBLogging() {}

	public enum Level {
		NONE, INTEGRATION, ALL
	}
}

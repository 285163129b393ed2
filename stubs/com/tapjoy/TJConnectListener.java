// Stand-in for Tapjoy: the result of connect.
package com.tapjoy;

public interface TJConnectListener {
	void onConnectSuccess();

	void onConnectFailure();
}

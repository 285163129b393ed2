/*
 * Records the outcome of Tapjoy.connect in the Tapjoy request-succeed flag, true on success and
 * false on failure. AdInitTask resets the flag to false before connecting.
 */
package com.telteria.bluedark.commerce;

import com.tapjoy.TJConnectListener;

class TapjoyConnectListener implements TJConnectListener {

    @Override
    public void onConnectSuccess() {
        AppUtils.log_v("tapjoy", "connectSuccess");
        AdConfigManager.setIsRequestSucceed(AdType.tapjoy, true);
    }

    @Override
    public void onConnectFailure() {
        AppUtils.log_v("tapjoy", "connectFail");
        AdConfigManager.setIsRequestSucceed(AdType.tapjoy, false);
    }
}

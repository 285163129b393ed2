/*
 * Runnable that calls AdManager.showDeployAd; AdInitTask posts it through a Handler.
 */
package com.telteria.bluedark.commerce;

class DeployAdTask implements Runnable {

    @Override
    public void run() {
        AdManager.showDeployAd();
    }
}

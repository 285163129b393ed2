package com.telteria.bluedark.commerce;

/**
 * Posted by AdInitTask so that showDeployAd runs after initialisation has returned.
 */
class DeployAdTask implements Runnable {

    DeployAdTask(AdInitTask adInitTask) {
        this.adInitTask = adInitTask;
    }

    @Override
    public void run() {
        AdManager.showDeployAd();
    }

    final AdInitTask adInitTask;

}

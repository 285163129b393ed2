/*
 * Runs PopularizeManager.cacheCurApp; RequestAppDataTask posts it to the UI thread.
 */
package com.telteria.bluedark.commerce;

class CacheAppTask implements Runnable {
    @Override
    public void run() {
        PopularizeManager.cacheCurApp();
    }
}

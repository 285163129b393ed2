/*
 * Opens AdWebActivity for the current promotion, passing PopularizeManager.direction and
 * NetworkUtil.getUrlHtml() as extras. It then requests a show report and raises a stored per-ad
 * count by one. popularizeShow with the given position is still called afterwards even if these
 * steps threw, as long as a close listener is set.
 */
package com.telteria.bluedark.commerce;

import android.content.Intent;
import android.util.Log;

class ShowAdTask implements Runnable {
    private final String position;

    ShowAdTask(String position) {
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Log.v("devlog", "gifWebActivity");
            Intent i = new Intent(PopularizeManager.mActivity, AdWebActivity.class);
            i.putExtra("direction", PopularizeManager.direction);
            i.putExtra("urlHtml", NetworkUtil.getUrlHtml());
            PopularizeManager.mActivity.startActivity(i);

            PopularizeManager.request_show();
            String key = PopularizeManager.getAdScaneCntKey(PopularizeManager.mCurAdId);
            int scaneCnt = CommonUtil.getIntForKey(key);
            // Example: a stored count of 2 becomes 3. If startActivity throws, the count is not
            // raised.
            CommonUtil.putIntForKey(key, scaneCnt + 1);

            CommonUtil.log_v(PopularizeManager.TAG, String.format("show pack: %s", PopularizeManager.mShowPackName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (PopularizeManager.mPopularizeCloseListener != null) {
            PopularizeManager.mPopularizeCloseListener.popularizeShow(position);
        }
    }
}

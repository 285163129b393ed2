/*
 * Background step that finds promotion data. It takes valid data from PopularizeManager; if there
 * is none, it fetches the list once and tries again. On success it stores the data in mAppData and
 * posts CacheAppTask to the UI thread. If there is still no data, it reports requestFail.
 */
package com.telteria.bluedark.commerce;

import org.json.JSONObject;

class RequestAppDataTask implements Runnable {
        @Override
        public void run() {
            try {
                JSONObject data = PopularizeManager.getValidAppData();
                if (data == null) {
                    PopularizeManager.request_appDataList();
                    data = PopularizeManager.getValidAppData();
                    if (data == null) {
                        CommonUtil.log_v(PopularizeManager.TAG, "没有可用的推广app");
                        // Any exception here, including from a null listener, goes to the catch
                        // below.
                        PopularizeManager.mPopularizeListener.requestFail();
                        return;
                    }
                }

                PopularizeManager.mAppData = data;
                CommonUtil.log_v("devlog", "请求成功");
                // mAppData is set before posting, so it is already in place when CacheAppTask
                // runs.
                PopularizeManager.mActivity.runOnUiThread(new CacheAppTask());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

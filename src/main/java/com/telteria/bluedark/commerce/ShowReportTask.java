package com.telteria.bluedark.commerce;

import java.io.InputStream;

import org.json.JSONObject;

class ShowReportTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject data = new JSONObject();
            data.put("frompackname", PopularizeManager.mCurPackName);
            data.put("pushgameid", "" + PopularizeManager.mCurAdId);
            data.put("lan", AppConfig.getLanguageId());
            // The show report uses request code 104. The response stream is opened only to send
            // the request and is closed unread.
            String url = NetworkUtil.getUrlFromParameter(104, data, false);
            CommonUtil.log_v(PopularizeManager.TAG, "展示请求地址(104)：:" + url);
            InputStream inputStream = NetworkUtil.getInputStreamFromUrl(url);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

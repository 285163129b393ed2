/*
 * Reports a click on the current promotion. It builds JSON holding the source package, the
 * promoted id as a string and the language id. It turns that into a request URL with code 105 and
 * opens it.
 */
package com.telteria.bluedark.commerce;

import java.io.InputStream;

import org.json.JSONObject;

class ClickReportTask implements Runnable {
    @Override
    public void run() {
        try {
            JSONObject data = new JSONObject();
            data.put("frompackname", PopularizeManager.mCurPackName);
            data.put("pushgameid", "" + PopularizeManager.mCurAdId);
            data.put("lan", AppConfig.getLanguageId());
            String url = NetworkUtil.getUrlFromParameter(105, data, false);
            CommonUtil.log_v(PopularizeManager.TAG, "点击请求地址(105):" + url);
            InputStream inputStream = NetworkUtil.getInputStreamFromUrl(url);
            // The response is discarded. Any exception, including one from a null stream, is
            // printed and swallowed.
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

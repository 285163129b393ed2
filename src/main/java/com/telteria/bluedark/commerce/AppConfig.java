/*
 * Picks the prompt texts once, at class load, from the device language; a language change while
 * running does not update them.
 */
package com.telteria.bluedark.commerce;

import java.util.Locale;

/**
 * Texts of the cross-promotion dialogs, Chinese when the device language is Chinese and English
 * otherwise, and the language the reports send as "lan".
 */
public class AppConfig {
    /**
     * Compared against the two-letter language code, so every Chinese locale, whatever its region
     * or script, gets the Chinese texts.
     */
    private static final boolean isChinese = "zh".equals(getLanguageId());

    public static String sPrompt = isChinese ? "提示" : "Prompt";
    public static String sConfirm = isChinese ? "确定" : "OK";
    /** Shown by PopularizeManager.awardDialog once a promoted app is installed. */
    public static String sThanks = isChinese ? "感谢您安装推荐的游戏！" : "Thank you for installing the recommended game!";

    /** The device language code, e.g. "zh" or "en". */
    public static String getLanguageId() {
        return Locale.getDefault().getLanguage();
    }
}

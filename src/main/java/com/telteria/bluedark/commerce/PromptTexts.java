/*
 * Fills the four static prompt strings from the activity's locale, so init must run before
 * anything reads them; until then they are null.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

/**
 * Texts of the system ad prompt (PromptDialogTask): Chinese when the game runs in Chinese,
 * English otherwise.
 */
class PromptTexts {

	static String promptContent;
	static String prompt;
	static String helpUs;
	static String closeAd;

	static void init(Activity activity) {
		// Only the language part is compared, so every Chinese region gets the Chinese texts and
		// every other language gets English.
		if ("zh".equals(activity.getResources().getConfiguration().locale.getLanguage())) {
			promptContent = "如果您喜欢这款游戏,点击广告就是对我们最大的支持!";
			prompt = "提示";
			helpUs = "帮助我们";
			closeAd = "今天关闭广告";
		} else {
			promptContent = "If you like this game, clicking an ad is the best way to support us!";
			prompt = "Prompt";
			helpUs = "Help us";
			closeAd = "Close ads today";
		}
	}
}

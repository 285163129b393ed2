/*
 * Loads the dialog strings for the activity's language once; until init runs every text is null
 * and getAdAwardUnit treats the game as non-Chinese.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

/**
 * Texts of the ad dialogs: Chinese when the game runs in Chinese, English otherwise.
 */
public class UiText {
	public static String prompt;
	public static String confirm;
	public static String cbHasPrefix;
	public static String cbNoHasSuffix;
	public static String cbAwardPrefix;
	private static boolean isChinese;

	public static void init(Activity activity) {
		// Kept so that getAdAwardUnit can translate the unit later.
		isChinese = "zh".equals(activity.getResources().getConfiguration().locale.getLanguage());
		if (isChinese) {
			prompt = "提示";
			confirm = "确定";
			cbHasPrefix = "观看广告可获得";
			cbNoHasSuffix = "，但现在没有广告，请稍后再试";
			cbAwardPrefix = "恭喜您获得";
		} else {
			prompt = "Prompt";
			confirm = "OK";
			cbHasPrefix = "Watch an ad to get";
			cbNoHasSuffix = ", but no ad is ready now, please try again later";
			cbAwardPrefix = "You have been awarded";
		}
	}

	/**
	 * The award unit in the game's language: "钻石" is "diamonds" outside Chinese.
	 */
	public static String getAdAwardUnit(String unit) {
		// Only this one unit is translated; any other unit, or any unit under Chinese, comes back
		// as given, so "coins" stays "coins".
		if (!isChinese && "钻石".equals(unit)) {
			return "diamonds";
		}
		return unit;
	}
}

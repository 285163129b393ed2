/*
 * Animation resource ids for interstitial transitions: ShowAdmobInterstitialTask uses one of in1
 * to in5 as the enter animation and out as the exit.
 */
package com.telteria.bluedark.commerce;

public final class AnimRes {
    public static final int in1=2130903040;
    public static final int in2=2130903041;
    public static final int in3=2130903042;
    public static final int in4=2130903043;
    public static final int in5=2130903044;
    public static final int out=2130903045;
}

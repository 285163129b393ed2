/*
 * Drawable resource ids kept as int constants. The values rise by one in declaration order, so
 * every name maps to its own id.
 */
package com.telteria.bluedark.commerce;

public final class DrawableRes {
    public static final int bedroom=2130837504;
    public static final int scale=2130837505;
    public static final int something=2130837506;
    public static final int wrap=2130837507;
    public static final int support=2130837508;
    public static final int essential=2130837509;
    public static final int fit=2130837510;
    /**
     * The common_signin_btn_icon entries cover each button state (normal, focus, pressed, disabled
     * and disabled-focus) in a dark and a light form.
     */
    public static final int common_signin_btn_icon_dark=2130837511;
    public static final int common_signin_btn_icon_disabled_dark=2130837512;
    public static final int common_signin_btn_icon_disabled_focus_dark=2130837513;
    public static final int common_signin_btn_icon_disabled_focus_light=2130837514;
    public static final int common_signin_btn_icon_disabled_light=2130837515;
    public static final int common_signin_btn_icon_focus_dark=2130837516;
    public static final int common_signin_btn_icon_focus_light=2130837517;
    public static final int common_signin_btn_icon_light=2130837518;
    public static final int common_signin_btn_icon_normal_dark=2130837519;
    public static final int common_signin_btn_icon_normal_light=2130837520;
    public static final int common_signin_btn_icon_pressed_dark=2130837521;
    public static final int common_signin_btn_icon_pressed_light=2130837522;
    /**
     * The text variants of the sign-in button repeat the same set of states as the icon entries
     * above, again in dark and light.
     */
    public static final int common_signin_btn_text_dark=2130837523;
    public static final int common_signin_btn_text_disabled_dark=2130837524;
    public static final int common_signin_btn_text_disabled_focus_dark=2130837525;
    public static final int common_signin_btn_text_disabled_focus_light=2130837526;
    public static final int common_signin_btn_text_disabled_light=2130837527;
    public static final int common_signin_btn_text_focus_dark=2130837528;
    public static final int common_signin_btn_text_focus_light=2130837529;
    public static final int common_signin_btn_text_light=2130837530;
    public static final int common_signin_btn_text_normal_dark=2130837531;
    public static final int common_signin_btn_text_normal_light=2130837532;
    public static final int common_signin_btn_text_pressed_dark=2130837533;
    public static final int common_signin_btn_text_pressed_light=2130837534;
    /**
     * The plus-one icons come in four sizes: medium, small, standard and tall.
     */
    public static final int ic_plusone_medium_off_client=2130837535;
    public static final int ic_plusone_small_off_client=2130837536;
    public static final int ic_plusone_standard_off_client=2130837537;
    public static final int ic_plusone_tall_off_client=2130837538;
    /**
     * Each value has to match the packaged resources. If it drifts, a lookup by that id reaches a
     * different drawable or fails.
     */
    public static final int icon=2130837539;
    public static final int preach=2130837540;
    public static final int key=2130837541;
}

/*
 * Id resource constants whose values rise by one in declaration order, from complete to birth.
 */
package com.telteria.bluedark.commerce;

public final class IdRes {
    public static final int complete=2131230720;
    public static final int operate=2131230721;
    public static final int habit=2131230722;
    public static final int chance=2131230723;
    public static final int bed=2131230724;
    public static final int curse=2131230725;
    public static final int collector=2131230726;
    public static final int cook=2131230727;
    public static final int below=2131230728;
    public static final int let=2131230729;
    public static final int able=2131230730;
    public static final int expensive=2131230731;
    public static final int mountain=2131230732;
    public static final int mile=2131230733;
    public static final int pot=2131230734;
    public static final int arrest=2131230735;
    public static final int appearance=2131230736;
    public static final int spot=2131230737;
    public static final int remedy=2131230738;
    public static final int knife=2131230739;
    public static final int real=2131230740;
    public static final int list=2131230741;
    public static final int industry=2131230742;
    /**
     * These two common_signin_btn_text names also appear in DrawableRes with different values. The
     * tables are separate, so the class prefix decides which id is meant.
     */
    public static final int common_signin_btn_text_dark=2131230743;
    public static final int common_signin_btn_text_light=2131230744;
    public static final int trick=2131230745;
    public static final int birth=2131230746;
}

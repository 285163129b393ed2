/*
 * String resource id constants whose values rise by one in declaration order.
 */
package com.telteria.bluedark.commerce;

public final class StringRes {
    public static final int destruction=2131099648;
    public static final int art=2131099649;
    public static final int produce=2131099650;
    public static final int especially=2131099651;
    public static final int ask=2131099652;
    public static final int dish=2131099653;
    public static final int habit=2131099654;
    public static final int talk=2131099655;
    public static final int mail=2131099656;
    public static final int roast=2131099657;
    public static final int well=2131099658;
    public static final int pencil=2131099659;
    public static final int metal=2131099660;
    public static final int chest=2131099661;
    public static final int address=2131099662;
    public static final int wipe=2131099663;
    /**
     * The common_google_play_services entries hold the title, text and button strings for install,
     * enable, update, network-error, invalid-account and unsupported cases.
     */
    public static final int common_google_play_services_install_title=2131099664;
    public static final int common_google_play_services_install_text_phone=2131099665;
    public static final int common_google_play_services_install_text_tablet=2131099666;
    public static final int common_google_play_services_install_button=2131099667;
    public static final int common_google_play_services_enable_title=2131099668;
    public static final int common_google_play_services_enable_text=2131099669;
    public static final int common_google_play_services_enable_button=2131099670;
    public static final int common_google_play_services_update_title=2131099671;
    /**
     * ton and often fall inside the Google Play services block, so entries that share a name
     * prefix are not always next to each other; the values follow declaration order, not name
     * groups.
     */
    public static final int ton=2131099672;
    public static final int common_google_play_services_update_text=2131099673;
    public static final int often=2131099674;
    public static final int coin=2131099675;
    public static final int plow=2131099676;
    public static final int common_google_play_services_network_error_title=2131099677;
    public static final int common_google_play_services_network_error_text=2131099678;
    public static final int common_google_play_services_invalid_account_title=2131099679;
    public static final int common_google_play_services_invalid_account_text=2131099680;
    public static final int common_google_play_services_unknown_issue=2131099681;
    public static final int common_google_play_services_unsupported_title=2131099682;
    public static final int common_google_play_services_unsupported_text=2131099683;
    public static final int common_google_play_services_update_button=2131099684;
    /**
     * The two sign-in button texts are a short and a long form of the same label.
     */
    public static final int common_signin_button_text=2131099685;
    public static final int common_signin_button_text_long=2131099686;
    /**
     * Each value has to match the packaged resources. If it drifts, a lookup by that id returns a
     * different string or fails.
     */
    public static final int mystery=2131099687;
    public static final int theater=2131099688;
    public static final int warmth=2131099689;
    public static final int honest=2131099690;
    public static final int silence=2131099691;
}

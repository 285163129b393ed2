/*
 * Holds 44 int constants whose values form one unbroken run from 0x7F060000 to 0x7F06002B, each
 * value used once but declared out of numeric order. As static final ints they are inlined into
 * callers, so a changed value takes effect only after callers are recompiled. Uniqueness is kept
 * by hand: a new entry needs the next free value, 0x7F06002C.
 */
package com.telteria.bluedark.commerce;

/**
 * string值映射
 */
public final class StringResources {

  /**
   * art is declared first but holds the second value, and destruction holds the lowest;
   * declaration order says nothing about the numbers.
   */
  public static final int art = 0x7F060001;
  public static final int destruction = 0x7F060000;
  public static final int produce = 0x7F060002;
  public static final int especially = 0x7F060003;
  public static final int ask = 0x7F060004;
  public static final int talk = 0x7F060007;
  public static final int mail = 0x7F060008;
  public static final int dish = 0x7F060005;
  public static final int habit = 0x7F060006;
  public static final int roast = 0x7F060009;
  public static final int well = 0x7F06000A;
  public static final int pencil = 0x7F06000B;
  public static final int metal = 0x7F06000C;
  public static final int chest = 0x7F06000D;
  public static final int address = 0x7F06000E;
  public static final int wipe = 0x7F06000F;
  public static final int common_google_play_services_install_title = 0x7F060010;
  public static final int common_google_play_services_install_text_phone = 0x7F060011;
  public static final int common_google_play_services_install_text_tablet = 0x7F060012;
  public static final int common_google_play_services_install_button = 0x7F060013;
  public static final int common_google_play_services_enable_title = 0x7F060014;
  public static final int common_google_play_services_enable_text = 0x7F060015;
  public static final int common_google_play_services_enable_button = 0x7F060016;
  public static final int common_google_play_services_update_title = 0x7F060017;
  public static final int ton = 0x7F060018;
  public static final int common_google_play_services_update_text = 0x7F060019;
  public static final int often = 0x7F06001A;
  public static final int coin = 0x7F06001B;
  public static final int plow = 0x7F06001C;
  public static final int common_google_play_services_network_error_title = 0x7F06001D;
  public static final int common_google_play_services_network_error_text = 0x7F06001E;
  public static final int common_google_play_services_invalid_account_title = 0x7F06001F;
  public static final int common_google_play_services_invalid_account_text = 0x7F060020;
  public static final int common_google_play_services_unknown_issue = 0x7F060021;
  public static final int common_google_play_services_unsupported_title = 0x7F060022;
  public static final int common_google_play_services_unsupported_text = 0x7F060023;
  public static final int common_google_play_services_update_button = 0x7F060024;
  public static final int common_signin_button_text = 0x7F060025;
  public static final int common_signin_button_text_long = 0x7F060026;
  public static final int mystery = 0x7F060027;
  public static final int theater = 0x7F060028;
  public static final int warmth = 0x7F060029;
  public static final int honest = 0x7F06002A;
  public static final int silence = 0x7F06002B;

}

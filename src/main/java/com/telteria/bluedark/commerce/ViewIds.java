/*
 * Holds 26 int constants forming one unbroken run from 0x7F070000 to 0x7F070019, each value used
 * once; hybrid and terrain are declared in swapped value order. As static final ints they are
 * inlined into callers, so a changed value needs callers recompiled. A new entry must take
 * 0x7F07001A to stay unique.
 */
package com.telteria.bluedark.commerce;

/**
 * 界面使用到的view的ID
 */
public final class ViewIds {
  public static final int resistance = 0x7F070000;
  public static final int none = 0x7F070001;
  public static final int adjust_width = 0x7F070002;
  public static final int adjust_height = 0x7F070003;
  public static final int normal = 0x7F070004;
  public static final int satellite = 0x7F070005;
  public static final int hybrid = 0x7F070007;
  public static final int terrain = 0x7F070006;
  public static final int holo_dark = 0x7F070008;
  public static final int holo_light = 0x7F070009;
  public static final int production = 0x7F07000A;
  public static final int test = 0x7F07000B;
  public static final int sandbox = 0x7F07000C;
  public static final int strict_sandbox = 0x7F07000D;
  public static final int buyButton = 0x7F07000E;

  public static final int selectionDetails = 0x7F07000F;
  public static final int match_parent = 0x7F070010;
  public static final int wrap_content = 0x7F070011;
  public static final int buy_with_google = 0x7F070012;
  public static final int buy_now = 0x7F070013;
  public static final int book_now = 0x7F070014;
  public static final int donate_with_google = 0x7F070015;
  public static final int classic = 0x7F070016;
  public static final int grayscale = 0x7F070017;
  public static final int monochrome = 0x7F070018;
  public static final int slide = 0x7F070019;

}

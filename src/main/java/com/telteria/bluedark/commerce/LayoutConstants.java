package com.telteria.bluedark.commerce;

/**
 * Layout values of the cross-promotion page.
 */
public class LayoutConstants {
    /** Alpha (0..255) of the close button's background on AdWebView. */
    public static final int viewCloseButton = 160;
}

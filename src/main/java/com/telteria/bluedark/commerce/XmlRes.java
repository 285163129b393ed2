/*
 * A single XML resource id constant.
 */
package com.telteria.bluedark.commerce;

public final class XmlRes {
    public static final int gtm_analytics=2130968576;
}

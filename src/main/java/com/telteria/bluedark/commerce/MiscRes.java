/*
 * A single resource id constant, kept in its own table.
 */
package com.telteria.bluedark.commerce;

public final class MiscRes {
    public static final int ride=2131296256;
}

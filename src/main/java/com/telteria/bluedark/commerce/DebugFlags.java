/*
 * Holds a compile-time DEBUG switch, which is currently set to true.
 */
package com.telteria.bluedark.commerce;

public final class DebugFlags {
    public static final boolean DEBUG = true;
}

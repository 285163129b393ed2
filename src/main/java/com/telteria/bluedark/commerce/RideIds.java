/*
 * Holds one compile-time int constant, inlined wherever it is referenced.
 */
package com.telteria.bluedark.commerce;

public final class RideIds {
  public static final int ride = 0x7F090000;
}

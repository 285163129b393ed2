/*
 * Holds one compile-time int constant, inlined wherever it is referenced.
 */
package com.telteria.bluedark.commerce;

public final class RawResources {
  public static final int gtm_analytics = 0x7F040000;

}

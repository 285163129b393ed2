/*
 * Declares no constants.
 */
package com.telteria.bluedark.commerce;

public final class ReservedRes {
}

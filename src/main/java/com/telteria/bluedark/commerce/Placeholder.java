/*
 * Empty final class with no members or constructor declared.
 */
package com.telteria.bluedark.commerce;

public final class Placeholder {
}

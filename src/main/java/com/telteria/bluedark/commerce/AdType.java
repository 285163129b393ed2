/*
 * Keys of the per-network flag maps in AdConfigManager.
 */
package com.telteria.bluedark.commerce;

/**
 * The ad networks that have an id in the online config (fackbookKey is Facebook; the spelling is
 * kept).
 */
public enum AdType {
	chartBoost, adColony, fackbookKey, inmobi, tapjoy
}

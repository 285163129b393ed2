/*
 * Selects which banner AdManager builds, resets and reloads.
 */
package com.telteria.bluedark.commerce;

/**
 * The banner's network: AdMob, Facebook or InMobi.
 */
public enum BannerType {
	am, fb, inmobi
}

/*
 * The same ad network codes as AdPlatform, but without inmobi.
 */
package com.telteria.bluedark.commerce;

/**
 * 广告平台
 */
public enum AdPlatformLegacy {
	cb, am, ac,zt,fb
}

/*
 * Names each ad network that an ad position can be routed to.
 */
package com.telteria.bluedark.commerce;

/**
 * 广告平台
 */
public enum AdPlatform {
	cb, am, ac,zt,fb,inmobi
}

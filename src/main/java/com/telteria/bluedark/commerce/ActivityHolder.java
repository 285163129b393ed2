/*
 * A single static slot holding the game's Activity for other SDK code.
 */
package com.telteria.bluedark.commerce;

import android.app.Activity;

/**
 * Holds the game's Activity; AppStartTask sets it when the SDK starts.
 */
public class ActivityHolder {
	public static Activity activity;
}

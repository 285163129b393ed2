/*
 * Callback contract the game implements to receive the ad click count and to supply its own
 * prompt.
 */
package com.telteria.bluedark.commerce;

/**
 * The game's ad-prompt listener (SdkManager.mAdPromptListener): hears the ad click count and, when
 * the online config asks for it, shows its own prompt instead of the system one.
 */
public interface AdPromptListener {
	void adPromptCount(int count);

	void showAdPrompt();
}

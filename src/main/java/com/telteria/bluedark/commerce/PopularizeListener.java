/*
 * Base class with no-op callbacks; PopularizeManager holds two references of this type.
 */
package com.telteria.bluedark.commerce;

/**
 * What the cross-promotion tells the SDK: the page shown, closed after a click, nothing to show
 * for a position, no app to promote. Every method is empty; a listener overrides what it needs.
 */
public abstract class PopularizeListener {
    public void popularizeShow(String position) {
    }

    public void popularizeClose() {
    }

    public void popularizeFail(String position, boolean isFill) {
    }

    public void requestFail() {
    }
}

package com.google.android.gms.ads;

/**
 * Callback base: only onAdFailedToLoad must be overridden; the others are no-ops by default.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    /**
     * The only abstract callback, so every subclass must handle a failed load; the others may stay
     * empty.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}

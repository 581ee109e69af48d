// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Start-up entry point of the ads SDK; there is nothing to start, so it completes at once.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Calls the listener (if any) right away, on the calling thread.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}

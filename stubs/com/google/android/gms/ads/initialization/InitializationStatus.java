// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads.initialization;

/**
 * Result of MobileAds.initialize; the callers only receive it.
 */
public class InitializationStatus {
}

// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads;

/**
 * The load error handed to AdListener.onAdFailedToLoad. Never raised here, since no ad is ever
 * fetched.
 */
public class LoadAdError {
}

// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.ads.mediation.admob;

/**
 * The AdMob mediation adapter; AdRequest.Builder only compares a class against AdMobAdapter.class.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}

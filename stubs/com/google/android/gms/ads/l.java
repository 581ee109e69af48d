// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads;

/**
 * The load error handed to c_2.g. Never raised here, since no ad is ever fetched.
 */
public class l {
}

// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads;

/**
 * An ad request, built on the shipped request class f_2.
 */
public class AdRequest extends f_2 {

    private AdRequest(Builder builder) {
        super(builder);
    }

    /**
     * Builder on the shipped builder f_2.a; build() takes a snapshot of the values set so far.
     */
    public static class Builder extends f_2.a {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner slot as a plain view: nothing is fetched or drawn, it only records the last request.
 */
public class AdView extends View {
    private AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the request as loaded; no network is used.
     */
    public void loadAd(AdRequest request) {
        this.loadedRequest = request;
    }

    /**
     * The request last handed to loadAd, or null if none was.
     */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}

package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.v2;
import com.google.android.gms.ads.internal.client.w2;

import java.util.Date;

/**
 * Immutable result of the builder below; w2 is built once in the constructor.
 */
public class AdRequest {
    /**
     * Set once in the constructor and returned as is by a().
     */
    protected final w2 a;

    /**
     * Fluent builder: every setter returns this, so calls can be chained before build().
     */
    public static class Builder {
        protected final v2 a = new v2();

        public Builder() {
            // Every new builder gets this id added through x(), before any caller value.
            this.a.x("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public Builder addKeyword(String value) {
            this.a.v(value);
            return this;
        }

        /**
         * The bundle is dereferenced for AdMobAdapter, so a null bundle throws there.
         */
        public Builder addNetworkExtrasBundle(Class<? extends Object> adapterClass, Bundle bundle) {
            // w() runs before the check, so the pair is recorded even when the y() branch is
            // skipped.
            this.a.w(adapterClass, bundle);
            // The y() id is added only when the adapter class is exactly AdMobAdapter and the
            // bundle flag is true; a missing flag reads as false.
            if (adapterClass.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                this.a.y("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }

        /**
         * Every call builds a new AdRequest from the builder's state.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * These deprecated setters are final, so subclasses of Builder cannot override them.
         */
        @Deprecated
        public final Builder addTestDevice(String value) {
            this.a.x(value);
            return this;
        }

        @Deprecated
        public final Builder setBirthday(Date date) {
            this.a.a(date);
            return this;
        }

        @Deprecated
        public final Builder setGender(int value) {
            this.a.b(value);
            return this;
        }

        @Deprecated
        public final Builder setIsDesignedForFamilies(boolean value) {
            this.a.c(value);
            return this;
        }

        @Deprecated
        public final Builder tagForChildDirectedTreatment(boolean value) {
            this.a.d(value);
            return this;
        }
    }

    protected AdRequest(Builder builder) {
        // Built from the builder's v2 with null as the second argument; later builder calls after
        // build() are not reflected here.
        this.a = new w2(builder.a, null);
    }

    /**
     * Returns the same w2 on every call, because the field is final.
     */
    public w2 a() {
        return this.a;
    }
}

// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Mutable request values that AdRequest.Builder collects; w2 takes an immutable snapshot of them.
 */
public final class v2 {
    final Set<String> ids = new LinkedHashSet<>();
    final Set<String> liveAdIds = new LinkedHashSet<>();
    final Set<String> keywords = new LinkedHashSet<>();
    final Map<Class<?>, Bundle> extras = new LinkedHashMap<>();
    Date birthday;
    int gender = -1;
    boolean designedForFamilies;
    boolean childDirected;

    /** Adds a device id (AdRequest.Builder's constructor and addTestDevice). */
    public void x(String id) {
        ids.add(id);
    }

    /** Adds a device id that gets live ads on an emulator (Builder.addNetworkExtrasBundle). */
    public void y(String id) {
        liveAdIds.add(id);
    }

    /** Adds a keyword (AdRequest.Builder.addKeyword). */
    public void v(String keyword) {
        keywords.add(keyword);
    }

    /**
     * Sets the extras bundle of an adapter class, replacing an earlier one
     * (AdRequest.Builder.addNetworkExtrasBundle).
     */
    public void w(Class<?> adapterClass, Bundle bundle) {
        extras.put(adapterClass, bundle);
    }

    /** Sets the birthday (AdRequest.Builder.setBirthday). */
    public void a(Date value) {
        birthday = value;
    }

    /** Sets the gender (AdRequest.Builder.setGender); -1 until set. */
    public void b(int value) {
        gender = value;
    }

    /** Sets the flag of AdRequest.Builder.setIsDesignedForFamilies. */
    public void c(boolean value) {
        designedForFamilies = value;
    }

    /** Sets the flag of AdRequest.Builder.tagForChildDirectedTreatment. */
    public void d(boolean value) {
        childDirected = value;
    }
}

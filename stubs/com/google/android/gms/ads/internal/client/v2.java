// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Mutable request values that f_2.a collects; w2 takes an immutable snapshot of them.
 */
public final class v2 {
    final Set<String> ids = new LinkedHashSet<>();
    final Set<String> liveAdIds = new LinkedHashSet<>();
    final Set<String> keywords = new LinkedHashSet<>();
    final Map<Class<?>, Bundle> extras = new LinkedHashMap<>();
    Date date;
    int number = -1;
    boolean flagG;
    boolean flagH;

    /** Adds a device id (f_2.a's constructor and d). */
    public void x(String id) {
        ids.add(id);
    }

    /** Adds a device id that gets live ads on an emulator (f_2.a.b). */
    public void y(String id) {
        liveAdIds.add(id);
    }

    /** Adds a keyword (f_2.a.a). */
    public void v(String keyword) {
        keywords.add(keyword);
    }

    /** Sets the extras bundle of an adapter class, replacing an earlier one (f_2.a.b). */
    public void w(Class<?> adapterClass, Bundle bundle) {
        extras.put(adapterClass, bundle);
    }

    /** Sets the date (f_2.a.e). */
    public void a(Date value) {
        date = value;
    }

    /** Sets the number (f_2.a.f); -1 until set. */
    public void b(int value) {
        number = value;
    }

    /** Sets the flag of f_2.a.g. */
    public void c(boolean value) {
        flagG = value;
    }

    /** Sets the flag of f_2.a.h. */
    public void d(boolean value) {
        flagH = value;
    }
}

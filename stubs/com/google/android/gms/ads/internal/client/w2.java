// Stand-in for Google Mobile Ads (play-services-ads): an ad service, not rebuilt here.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of a v2: later changes to the v2 do not show here.
 */
public final class w2 {
    final Set<String> ids;
    final Set<String> liveAdIds;
    final Set<String> keywords;
    final Map<Class<?>, Bundle> extras;
    final Date birthday;
    final int gender;
    final boolean designedForFamilies;
    final boolean childDirected;

    /**
     * Copies the builder's values; the second argument is not used (AdRequest passes null).
     */
    public w2(v2 builder, Object unused) {
        ids = Collections.unmodifiableSet(new LinkedHashSet<>(builder.ids));
        liveAdIds = Collections.unmodifiableSet(new LinkedHashSet<>(builder.liveAdIds));
        keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        Map<Class<?>, Bundle> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, Bundle> e : builder.extras.entrySet()) {
            copy.put(e.getKey(), e.getValue() == null ? null : new Bundle(e.getValue()));
        }
        extras = Collections.unmodifiableMap(copy);
        birthday = builder.birthday == null ? null : new Date(builder.birthday.getTime());
        gender = builder.gender;
        designedForFamilies = builder.designedForFamilies;
        childDirected = builder.childDirected;
    }
}

// Stand-in for the Google Analytics v4 helper that app/analytics/PromotionBuilder names com.google.android.gms.analytics.t_2
// (GA v4 is not served on Maven Central). Only what PromotionBuilder.toString() calls: zzb(Map) turns a map of hit
// parameters into one readable line, "{key=value, ...}", with the keys in sorted order so the text does not depend
// on the map's iteration order.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public final class t_2 {

    private t_2() {
    }

    public static String zzb(Map<String, String> params) {
        return params == null ? "{}" : new TreeMap<>(params).toString();
    }
}

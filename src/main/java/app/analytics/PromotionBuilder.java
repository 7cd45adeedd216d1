package app.analytics;

import com.google.android.gms.analytics.t_2;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects promotion fields under the short keys cr, id, nm and ps. Setters return this so calls
 * can be chained.
 */
public class PromotionBuilder {
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";

    Map<String, String> params = new HashMap<>();
    /**
     * Adds a {@code String} parameter and value to the hit.
     *
     * @param name The parameter name.  This must not be {@code null}.
     * @param value The parameter value.
     */
    final void addParameter(String name, String value) {
        // A null name is rejected but a null value is stored. Setting the same key again
        // overwrites the earlier value.
        Preconditions.checkNotNull(name, "Name should be non-null");
        params.put(name, value);
    }
    public PromotionBuilder setCreative(String n) {
        addParameter("cr", n);
        return this;
    }
    public PromotionBuilder setId(String s) {
        addParameter("id", s);
        return this;
    }
    public PromotionBuilder setName(String s) {
        addParameter("nm", s);
        return this;
    }
    public PromotionBuilder setPosition(String s) {
        addParameter("ps", s);
        return this;
    }
    @Override
    public String toString() {
        return t_2.zzb(params);
    }

    // Copies the parameters with each key prepended by the given prefix.
    public final Map<String, String> withPrefix(String prefix) {
        // Returns a new map and leaves params unchanged. For example, prefix "promo1" turns key
        // "id" into "promo1id".
        Map<String, String> r = new HashMap<String, String>();
        for ( Map.Entry<String, String> e : params.entrySet() ) {
            r.put(prefix + e.getKey(), e.getValue());
        }
        return r;
    }

}

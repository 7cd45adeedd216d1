// Stand-in for Google Analytics v4's com.google.android.gms.analytics.HitBuilders (not served on Maven Central).
// Only what the app calls: ScreenViewBuilder().build() and EventBuilder().setCategory/setAction/setLabel().build().
// build() returns the hit's parameters under GA's measurement-protocol keys ("&t", "&ec", "&ea", "&el").
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();

        protected final void set(String key, String value) {
            if (value != null) params.put(key, value);
            else params.remove(key);
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            set("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            set("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            set("&el", label);
            return this;
        }
    }
}

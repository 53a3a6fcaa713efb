// Stand-in for com.google.android.gms.analytics.HitBuilders, not the real library: the Google
// Analytics SDK is not served to this build and the analytics service is not rebuilt. The builders
// put their fields into the Map<String, String> that the app hands to Tracker.send (keys after the
// Measurement Protocol's parameter names).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    /** Common part of the builders; T is the concrete builder, so calls chain. */
    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> mFields = new HashMap<>();

        protected HitBuilder(String hitType) {
            set("t", hitType);
        }

        @SuppressWarnings("unchecked")
        protected T set(String key, String value) {
            if (value != null) mFields.put(key, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("cd" + index, dimension);
        }

        public Map<String, String> build() {
            return new HashMap<>(mFields);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("el", label);
        }

        public EventBuilder setValue(long value) {
            return set("ev", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }
}

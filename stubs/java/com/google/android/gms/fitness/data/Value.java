// Stand-in for com.google.android.gms.fitness.data.Value (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. Only a
// map-valued field's value (such as Field.FIELD_NUTRIENTS), from key to amount.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Value {
    private final Map<String, Float> mMap = new LinkedHashMap<>();

    Value() {}

    public void setKeyValue(String key, float value) {
        mMap.put(key, value);
    }

    /** The amount under the key, or null if it has none. */
    public Float getKeyValue(String key) {
        return mMap.get(key);
    }
}

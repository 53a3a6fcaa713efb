// Stand-in for com.google.android.gms.fitness.data.DataPoint (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. A
// reading at one time, with a value for each field; made by DataSet.createDataPoint.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final Map<Field, Value> mValues = new HashMap<>();
    private long mTimestampNanos;

    DataPoint() {}

    public DataPoint setTimestamp(long timestamp, TimeUnit timeUnit) {
        mTimestampNanos = timeUnit.toNanos(timestamp);
        return this;
    }

    public Value getValue(Field field) {
        if (!mValues.containsKey(field)) mValues.put(field, new Value());
        return mValues.get(field);
    }
}

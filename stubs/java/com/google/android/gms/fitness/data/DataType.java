// Stand-in for com.google.android.gms.fitness.data.DataType (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. Only the
// nutrition type, whose values are in Field.FIELD_NUTRIENTS.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition");

    private final String mName;

    private DataType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

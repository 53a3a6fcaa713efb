// Stand-in for com.google.android.gms.fitness.data.DataSource (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. Where
// data comes from: an app's raw or derived data of one type.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final DataType mDataType;
    private final int mType;
    private final String mAppPackageName;

    private DataSource(Builder b) {
        mDataType = b.mDataType;
        mType = b.mType;
        mAppPackageName = b.mAppPackageName;
    }

    public DataType getDataType() {
        return mDataType;
    }

    public static final class Builder {
        private DataType mDataType;
        private int mType = -1;
        private String mAppPackageName;

        public Builder setDataType(DataType dataType) {
            mDataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setAppPackageName(Context appContext) {
            mAppPackageName = appContext.getPackageName();
            return this;
        }

        public DataSource build() {
            if (mDataType == null) throw new IllegalStateException("Must set data type");
            if (mType < 0) throw new IllegalStateException("Must set data source type");
            return new DataSource(this);
        }
    }
}

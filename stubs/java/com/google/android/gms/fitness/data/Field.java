// Stand-in for com.google.android.gms.fitness.data.Field (play-services-fitness), not the real
// library: that SDK is not served to this build and Google Fit is not rebuilt. The
// nutrients field (a map from nutrient name to amount: calories in kcal, sodium and cholesterol in mg,
// the others in g) and the names of its nutrients.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_NUTRIENTS = new Field("nutrients");

    public static final String NUTRIENT_CALORIES = "calories";
    public static final String NUTRIENT_TOTAL_FAT = "fat.total";
    public static final String NUTRIENT_SATURATED_FAT = "fat.saturated";
    public static final String NUTRIENT_CHOLESTEROL = "cholesterol";
    public static final String NUTRIENT_SODIUM = "sodium";
    public static final String NUTRIENT_TOTAL_CARBS = "carbs.total";
    public static final String NUTRIENT_DIETARY_FIBER = "dietary_fiber";
    public static final String NUTRIENT_SUGAR = "sugar";
    public static final String NUTRIENT_PROTEIN = "protein";

    private final String mName;

    private Field(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

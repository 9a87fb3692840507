/*
 * Stores one value per feature name per gym, keyed on the pair of name and gym id, through plain
 * getter and setter pairs.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One named feature value of a gym, from the chain features API.
 */
@Entity(tableName = "chain_feature", primaryKeys = {"feature_name", "gym_id"})
public class ChainFeature {

    // Together with gymId this forms the composite key, so saving the same name again for the same
    // gym conflicts with the row already stored.
    @NonNull
    @ColumnInfo(name = "feature_name")
    private String featureName;

    // The value is kept as text whatever it represents, and this column may be null.
    @ColumnInfo(name = "feature_value")
    private String featureValue;

    // As part of the key, this field must be non-null before the row is inserted.
    @NonNull
    @ColumnInfo(name = "gym_id")
    private String gymId;

    public ChainFeature() {
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }
}

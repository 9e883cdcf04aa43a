/*
 * Mutable holder for one SKU dimension, mapped from JSON by Gson: an id, a display name and a
 * value, all kept as the raw strings received, with getters and setters that read and write the
 * fields directly.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class SkuDimensionDTO {

    /**
     * Gson fills this only from the key dimesionId exactly as written here, and the getter and
     * setter use the same spelling, so changing the annotation changes which JSON key is read.
     */
    @SerializedName("dimesionId")
    private String mDimesionId;
    @SerializedName("dimensionName")
    private String mDimensionName;
    @SerializedName("value")
    private String mValue;

    public String getDimesionId() {
        return mDimesionId;
    }

    public void setDimesionId(String pDimesionId) {
        mDimesionId = pDimesionId;
    }

    public String getDimensionName() {
        return mDimensionName;
    }

    public void setDimensionName(String pDimensionName) {
        mDimensionName = pDimensionName;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String pValue) {
        mValue = pValue;
    }
}

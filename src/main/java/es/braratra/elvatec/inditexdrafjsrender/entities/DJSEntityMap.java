/*
 * Gson model of one Draft.js entity map entry: the entity type, its mutability and a nested data
 * object, which Gson fills as a DJSEntityData.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import com.google.gson.annotations.SerializedName;

public class DJSEntityMap {

    private static final String TYPE_LINK = "LINK";

    /**
     * Free text from the JSON; it can be compared with the public constants below.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("mutability")
    private String mMutability;
    /**
     * Null when the entry carries no data object.
     */
    @SerializedName("data")
    private DJSEntityData mData;
    private static final String MUTABILITY_INMUTABLE = "INMUTABLE";
    private static final String MUTABILITY_MUTABLE = "MUTABLE";
    private static final String MUTABILITY_SEGMENTED = "SEGMENTED";
    public static final String TRANSLATION_TYPE = "translation";
    public static final String TEXT_STYLE_TYPE = "textStyle";

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getMutability() {
        return mMutability;
    }

    public void setMutability(String mutability) {
        mMutability = mutability;
    }

    public DJSEntityData getData() {
        return mData;
    }

    public void setData(DJSEntityData data) {
        mData = data;
    }
}

/*
 * One recognition target, with a product id, a category id, a name and a type string, all
 * read-only after Gson fills them from the matching keys.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * @description DTO for vuforia target received from call to massimo vuforia
 */
public class MassimoVuforiaTargetItemDTO {

    /**
     * Boxed Long ids stay null when the key is missing, so unboxing them needs a null check.
     */
    @SerializedName("productId")
    private Long mProductId;

    @SerializedName("categoryId")
    private Long mCategoryId;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public Long getProductId() {
        return mProductId;
    }
}

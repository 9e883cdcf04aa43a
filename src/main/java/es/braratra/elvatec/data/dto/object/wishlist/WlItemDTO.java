/*
 * Represents one wishlist entry as Gson maps it, with catalog entry, product and category
 * identifiers and a quantity.
 */
package es.braratra.elvatec.data.dto.object.wishlist;

import com.google.gson.annotations.SerializedName;

public class WlItemDTO {

    /**
     * Boxed Long fields stay null when the JSON omits the key, so callers must check for null
     * before unboxing; the same holds for every field here.
     */
    @SerializedName("catentryId")
    private Long mCatentryId;

    @SerializedName("quantity")
    private Long mQuantity;

    @SerializedName("productId")
    private Long mProductId;

    @SerializedName("categoryId")
    private Long mCategoryId;

    public Long getCatentryId() {
        return mCatentryId;
    }

    public void setCatentryId(Long catentryId) {
        mCatentryId = catentryId;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }
}

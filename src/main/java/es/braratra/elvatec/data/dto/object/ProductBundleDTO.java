/*
 * Extends the product record with bundle data: nested summaries of this same type, a color id, and
 * the bundle's own colors and sizes.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBundleDTO extends ProductDTO {


    @SerializedName("bundleProductSummaries")
    private List<ProductBundleDTO> bundleProductSummaries;

    /**
     * Gson accepts either the colorId key or the mainColorid key for this field.
     */
    @SerializedName(value = "colorId", alternate = "mainColorid")
    private String colorId;

    @SerializedName("bundleColors")
    private List<ColorDTO> bundleColors;

    @SerializedName("bundleSizes")
    private List<BundleSizeDTO> bundleSizes;

    public List<ProductBundleDTO> getBundleProductSummaries() {
        return bundleProductSummaries;
    }

    public String getColorId() {
        return colorId;
    }

    public List<ColorDTO> getBundleColors() {
        return bundleColors;
    }

    public List<BundleSizeDTO> getBundleSizes() {
        return bundleSizes;
    }

    @Override
    public String toString() {
        // Never returns null: a bundle without a name prints as an empty string.
        return getName() != null ? getName() : "";
    }
}

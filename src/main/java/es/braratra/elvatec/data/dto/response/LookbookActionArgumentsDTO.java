/*
 * Carries the arguments of a lookbook action as Gson maps them from JSON: a source URL, numeric
 * category, product, sku and quantity values, and a PDF address. All fields are read-only except
 * the PDF address, and any of them may be null when absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class LookbookActionArgumentsDTO {

    @SerializedName("sourceUrl")
    private String sourceUrl;

    @SerializedName("categoryId")
    private Long categoryId;

    @SerializedName("productId")
    private Long productId;

    @SerializedName("sku")
    private Long sku;

    @SerializedName("quantity")
    private Long quantity;

    /**
     * The JSON key is spelled "pdfURL", while the Java field and its accessors use "pdfUrl".
     */
    @SerializedName("pdfURL")
    private String pdfUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSku() {
        return sku;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}

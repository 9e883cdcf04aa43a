/*
 * Gson model of a product link, read from the keys type, categoryId and productId. Both ids arrive
 * as strings and are kept as given. Nothing checks that either is present, so a link with a
 * missing key simply has that id null.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link to a product of a category.
 */
public class ProductLinkDTO implements ILinkDTO {

    @SerializedName(value = "type")
    private WidgetType type;

    @SerializedName(value = "categoryId")
    private String categoryId;

    @SerializedName(value = "productId")
    private String productId;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}

/*
 * Link target that names a product by its product id and category id, typed through
 * ILinkBO.getType. Both ids are plain strings stored as given. Nothing here checks that they are
 * present or that the product belongs to the category.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link to a product of a category.
 */
public class ProductLinkBO implements ILinkBO {

    private WidgetType type;

    private String categoryId;

    private String productId;

    @Override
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

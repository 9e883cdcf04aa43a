package es.braratra.elvatec.data.bo;

/**
 * What a landing (microsite) link asks the app to open: an action and the product, colour or category it names.
 */
public class LandingBO {

    private String action;
    private Long productId;
    private Long colorId;
    private Long categoryId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getColorId() {
        return colorId;
    }

    public void setColorId(Long colorId) {
        this.colorId = colorId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}

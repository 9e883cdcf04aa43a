package es.braratra.elvatec.data.bo;

/**
 * An image the augmented reality view recognises and what it opens: a product or a category.
 */
public class VideoFitTargetBO {

    private String type;
    private String name;
    private Long categoryId;
    private Long productId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }
}

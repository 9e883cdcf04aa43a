package es.braratra.elvatec.constants.enums;

/**
 * Kind of catalogue item, as the services name it in its "type" field.
 */
public enum ProductType {

    PRODUCT_BEAN("ProductBean"),
    BUNDLE_BEAM("BundleBean"),
    UNKNOWN("");

    private final String type;

    ProductType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * A type the app doesn't know, null included, gives UNKNOWN.
     */
    public static ProductType fromKey(String key) {
        for (ProductType productType : values()) {
            if (productType != UNKNOWN && productType.type.equals(key)) {
                return productType;
            }
        }
        return UNKNOWN;
    }
}

package es.braratra.elvatec.data.bo;

/**
 * Which product colours (by a regular expression on the colour id) belong to a colour range, for a product type.
 */
public class ProductColorMappingBO {

    private String productColorIdRegexp;
    private String productType;

    public String getProductColorIdRegexp() {
        return productColorIdRegexp;
    }

    public void setProductColorIdRegexp(String productColorIdRegexp) {
        this.productColorIdRegexp = productColorIdRegexp;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}

/*
 * Decides whether a product matches one product-type filter option. It takes the segment after the
 * first "/" in the product's display reference and strips its leading zeros, so "AB/0012/3" gives
 * "12". When ResourceUtil.getStringResourceByName returns a positive value for "product_type_"
 * plus that segment, the segment is compared with the option id; otherwise the product matches
 * only the "other" option.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * clase helper para el filtro de tipo de producto
 *
 */

public class ProductTypeFilter {

    public static boolean productContainsProductTypeFilter(ProductBundleBO productItem, AttributeBO productTypeAttribute){
        if(productItem.getProductDetail() != null && productItem.getProductDetail().getDisplayReference() != null
                && productItem.getProductDetail().getDisplayReference().contains("/")) {
            // A reference ending in "/" has an empty second segment, which counts as "other".
            String productType = productItem.getProductDetail().getDisplayReference().split("/", -1)[1];
            // Leading zeros go but one character is always kept, so "007" becomes "7" and "000"
            // becomes "0".
            while (productType.length() > 1 && productType.startsWith("0")) {
                productType = productType.substring(1);
            }
            if(ResourceUtil.getStringResourceByName("product_type_" + productType) > 0){
                return productType.equalsIgnoreCase(productTypeAttribute.getId());
            }
            else{
                return "other".equalsIgnoreCase(productTypeAttribute.getId());
            }
        }
        // Products with no detail, no display reference or no "/" match no option, not even
        // "other".
        return false;
    }
}

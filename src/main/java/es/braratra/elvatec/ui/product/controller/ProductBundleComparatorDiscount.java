/*
 * Orders product bundles by discount percentage, highest first, by negating the natural comparison
 * of the values returned by ProductUtils.getDiscountPercentage.
 */
package es.braratra.elvatec.ui.product.controller;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.ProductUtils;

import java.util.Comparator;

public class ProductBundleComparatorDiscount implements Comparator<ProductBundleBO> {
    @Override
    public int compare(ProductBundleBO p1, ProductBundleBO p2) {
        return - ProductUtils.getDiscountPercentage(p1).compareTo(ProductUtils.getDiscountPercentage(p2));
    }

}

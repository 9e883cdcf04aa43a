/*
 * Orders product bundles by the minimum price in their product detail, either ascending or
 * descending as chosen at construction. Bundles with no price are placed first in both directions.
 */
package es.braratra.elvatec.ui.product.controller;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;

import java.util.Comparator;

public class ProductBundleComparatorPrice implements Comparator<ProductBundleBO> {

    /**
     * When true, cheaper bundles come first; when false, dearer ones do.
     */
    final boolean orderAsc;

    public ProductBundleComparatorPrice(boolean orderAsc){
        this.orderAsc = orderAsc;
    }

    @Override
    public int compare(ProductBundleBO p1, ProductBundleBO p2) {

        // A null bundle, a null product detail or a null minimum price all leave the value null
        // and are treated the same way below.
        Float p1Min = null;
        Float p2Min = null;

        if (p1 != null){
            ProductDetailBO product1Details = p1.getProductDetail();
            if (product1Details != null){
                p1Min = product1Details.getMinPrice();
            }
        }
        if (p2 != null){
            ProductDetailBO product2Details = p2.getProductDetail();
            if (product2Details != null){
                p2Min = product2Details.getMinPrice();

            }
        }

        if (p1Min == null && p2Min == null){
            return 0;

        }else if (p1Min == null){
            // A missing price sorts before any real price, whatever orderAsc says.
            return -1;

        }else if (p2Min == null){
            return 1;

        }else if (orderAsc){
            // For example, with 10.0 and 5.0, Float.compareTo returns a positive value, so 5.0 is
            // placed first.
            return  p1Min.compareTo(p2Min);

        }else{
            // The operands are swapped to reverse the order: with 10.0 and 5.0, this returns a
            // negative value, so 10.0 is placed first.
            return p2Min.compareTo(p1Min);

        }
    }

}

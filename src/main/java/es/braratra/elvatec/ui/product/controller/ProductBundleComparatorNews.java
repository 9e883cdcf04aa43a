/*
 * Orders product bundles so that those ProductUtils.isNew reports as new come before the rest.
 */
package es.braratra.elvatec.ui.product.controller;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.ProductUtils;

import java.util.Comparator;

public class ProductBundleComparatorNews implements Comparator<ProductBundleBO> {

    @Override
    public int compare(ProductBundleBO p1, ProductBundleBO p2) {
        boolean p1IsNew = ProductUtils.isNew(p1);
        boolean p2IsNew = ProductUtils.isNew(p2);

        // Two bundles on the same side of the new/not-new split compare as equal, so a stable sort
        // keeps their existing order.
        if ((p1IsNew && p2IsNew) || (!p1IsNew && !p2IsNew)){
            return 0;
        }

        return p1IsNew ? -1 : 1;
    }

}

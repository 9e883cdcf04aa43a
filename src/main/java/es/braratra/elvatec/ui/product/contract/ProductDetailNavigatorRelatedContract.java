/*
 * Lets a presenter be told which related products are currently on screen.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;

import java.util.List;

public interface ProductDetailNavigatorRelatedContract {

    interface Presenter {
        void notifyRelatedProductsOnScreen (List<ProductBundleBO> relateds);
    }
}

/*
 * Defines the view and presenter roles of the related-product popup: the presenter loads stock for
 * a bundle, and the view receives it.
 */
package es.braratra.elvatec.ui.product.view.adapter.contract;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface RelatedPopupContract {

    interface View extends BaseContract.View {
        void setData(ProductBundleBO data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getStock(ProductBundleBO data);
    }
}

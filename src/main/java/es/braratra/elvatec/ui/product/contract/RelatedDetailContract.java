/*
 * Contract for related-product detail, whose presenter requests related products on demand.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface RelatedDetailContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void requestWideEyesRelated ();

    }
}

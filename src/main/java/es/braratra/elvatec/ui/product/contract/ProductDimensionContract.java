/*
 * Product dimension view that is asked to fill its titles and data.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface ProductDimensionContract {

    interface View extends BaseContract.View{
        void setTitles();

        void setData();
    }
}

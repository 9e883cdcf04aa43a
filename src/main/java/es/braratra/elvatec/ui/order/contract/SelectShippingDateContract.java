/*
 * Declares a loading view for shipping dates that adds no methods.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface SelectShippingDateContract {

    interface View extends BaseContract.LoadingView {

    }

}

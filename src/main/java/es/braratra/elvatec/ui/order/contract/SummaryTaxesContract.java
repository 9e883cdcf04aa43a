/*
 * Declares a summary taxes view that adds no methods to BaseContract.View.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface SummaryTaxesContract {

    interface View extends BaseContract.View {
    }

}

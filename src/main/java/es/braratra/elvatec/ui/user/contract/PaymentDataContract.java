/*
 * Declares an empty payment data view and presenter whose whole behaviour comes from
 * BaseContract.View and BaseContract.Presenter.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface PaymentDataContract {

    interface View extends BaseContract.View{
    }

    interface Presenter extends BaseContract.Presenter<PaymentDataContract.View> {
    }
}

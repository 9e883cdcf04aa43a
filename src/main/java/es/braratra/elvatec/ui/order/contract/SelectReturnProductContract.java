/*
 * Declares the return-product contract. Its View extends both BaseContract.View and LoadingView
 * and takes three boxed Boolean flags for the drop, home and store options.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface SelectReturnProductContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void onNext();

        void confirmReturn();

        void restrictionDev();

        void onDropoffReturn();

        void onAddressReturn();

        void navigateToWireTransfer();
    }

    interface View extends BaseContract.View, BaseContract.LoadingView {

        void hideReturnDrop(Boolean show);

        void hideReturnHome(Boolean show);

        void hideReturnStore(Boolean show);

    }

}

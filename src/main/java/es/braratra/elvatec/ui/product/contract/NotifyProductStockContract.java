/*
 * Contract for a stock-availability notification request. The view reports success, subscription,
 * unsubscription and server-error outcomes, and the presenter sends the request.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface NotifyProductStockContract {

    interface View extends BaseContract.LoadingView {

        void onSuccessNotification ();

        void onNotificationOk ();

        void onComingSoonNewsLetterOk ();

        void onSuccessNotificationUnsubscribe ();

        void onServerError (UseCaseErrorBO error);

        /**
         * Lets the presenter ask whether the product is in its coming-soon state.
         */
        boolean isComingSoon ();

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Takes boxed Long ids, so a caller may pass null where no colour or size applies.
         */
        void notifyProductStock (Long productId, Long colorId, Long sizeID,
                                 String email, String firstName, String phone, String language, String country);

        void onViewPrivacyPolicyClick ();
    }

}

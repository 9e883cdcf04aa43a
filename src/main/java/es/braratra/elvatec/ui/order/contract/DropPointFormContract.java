/*
 * Declares the presenter and view of a drop-point form. The view shows inputs for a code, a
 * customer id, a phone and an email, and the presenter saves the collected values into the order.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface DropPointFormContract {

    interface Presenter extends BaseContract.Presenter<DropPointFormContract.View> {

        /**
         * All nine parameters are Strings, so the compiler cannot catch two arguments passed in
         * the wrong order; callers must follow this order exactly.
         */
        void saveDroppointInOrder(String customerId, String emailAddress, String phoneNumber, String arrivalContact,
                                  String pickupPoint, String phonePrefix, String addressType, String pickupPointId, String code);
    }

    interface View extends BaseContract.LoadingView {

        void showExternalDestinationCodeInput(String code);

        void showDropPointCustomerIdInput(String content);

        /**
         * The prefix and placeholder apply only when showPhonePrefix is true for the prefix.
         */
        void showExternalDestinationPhoneInput(String content, boolean showPhonePrefix, String phonePrefix, String placeholder);

        void showExternalDestinationEmailInput(String content, boolean mandatoryEmailAddressInput);
    }
}

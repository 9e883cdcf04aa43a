package es.braratra.elvatec.ui.wishCart.contract;

import es.braratra.elvatec.ui.base.BaseContract;

/**
 * Contract of the form that sends the wish list by email.
 */
public interface ShareWishlistContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * sendCopy tells whether the sender also gets a copy of the email.
         */
        void shareWishlist(String senderName, String senderMail, String receiverName, String receiverMail, String message,
                           String sendCopy);

        void trackPageView();

        void onOkShare();

        void formValidationError(String errorMessage);

        void serverError(String errorCode, String errorMsg);
    }

    interface View extends BaseContract.LoadingView {
    }
}

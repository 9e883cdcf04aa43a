/*
 * Declares the order summary view. It sends the chosen payment to a code check, moves to
 * confirmation or to one of several authorization flows, and controls the confirm button, the
 * loading state and the save-to-wallet dialog.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.RedirectContextBO;
import es.braratra.elvatec.data.bo.WalletInfoBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface OrderSummaryContract {

    interface View extends BaseContract.LoadingView {

        /**
         * Two kinds of verification, by PAN code or by CVV, each take the selected payment.
         */
        void goToAffinityPanCodeVerificationFragment(PaymentDataBO paymentSelected);

        void goToCvvCodeVerificationFragment(PaymentDataBO paymentDataBO);

        void showPaymentMethodWarning(Boolean show);

        void navigateToOrderConfirmation();

        /**
         * The five authorization routes each take the same redirect context; the caller picks the
         * route, not this context.
         */
        void navigateToGetAuthorization(RedirectContextBO redirectContextBO);

        void navigateTo3DSecureAuthorization(RedirectContextBO redirectContextBO);

        void navigateToWebAuthorization(RedirectContextBO redirectContextBO);

        void navigateToPostAuthorization(RedirectContextBO redirectContextBO);

        void navigateToKCPAuthorization(RedirectContextBO redirectContextBO);

        void setLoadingSendingOrder(Boolean loading);

        void enableOrDisableConfirmButton(boolean isEnable);

        /**
         * Returns a boolean so the host can tell whether the view handled the back press.
         */
        boolean onBackPressed();

        void showSaveWalletDialog(WalletInfoBO walletInfoBO);
    }

    @SuppressWarnings("unused")
    interface ActivityView {}

}

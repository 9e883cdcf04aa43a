/*
 * Declares the summary invoice contract. Checkbox changes and policy-link clicks go to the
 * presenter, and the view gets the invoice status and a terms flag.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface SummaryInvoiceContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void onInvoiceCheckChanged(Boolean checked);

        void onConditionsCheckChanged(Boolean checked);

        void onViewUnifiedConditionsClick();

        void onViewPurchasePolicyClick();

        void onViewPrivacyPolicyClick();

        void policyClick();
    }

    interface View extends BaseContract.View {
        /**
         * Both arguments are boxed Booleans, so null can reach the view.
         */
        void setInvoiceStatus(Boolean invoiceStatus, Boolean additionalTermsAndConditions);
        void getInvoiceStatus(boolean invoiceStatus);
    }

}

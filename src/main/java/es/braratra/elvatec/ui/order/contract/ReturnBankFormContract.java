/*
 * Declares the bank form step for a cash return: the presenter keeps the form data and moves to
 * the form, and the view shows the bank name or opens the bank search.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface ReturnBankFormContract {

    interface View extends BaseContract.LoadingView {

        void setChineseBankName(String bankName);

        /**
         * The flag decides the direction in which the bank search is shown.
         */
        void showSfiBankSearch(boolean forward);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void navigateToForm();

        void setReturnFormData(CashReturnFormDTO cashReturnFormDTO);
    }

    interface ActivityView {}
}

/*
 * Declares a bank search: the presenter searches by name and saves the bank that is picked, and
 * the view gets the result as one string.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface ReturnChineseBankSearchContract {

    interface View extends BaseContract.LoadingView {

        void setData(String data);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void requestFromSearch(String bankName);

        void saveBank(String bankName);
    }

    interface ActivityView {}
}

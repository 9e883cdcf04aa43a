/*
 * Joins a contact form view with a presenter that sends a ContactBO message. The view is loaded
 * with the user, can show a success state and is given the wallet orders to choose from.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.data.bo.ContactBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface ContactQuestionContract {

    interface View extends BaseContract.LoadingView{

        void loadUserInformation(UserBO user);
        void showSuccessView(String successType);
        void setOrderSelector(List<WalletOrderBO> orders);
    }

    interface Presenter extends BaseContract.Presenter<ContactQuestionContract.View>{

        void sendMessage(ContactBO contactBO);
        /**
         * Returns the orders directly, in the same WalletOrderBO list type that the view's
         * setOrderSelector takes.
         */
        List<WalletOrderBO> getOrderBOList ();
        PhoneBO getUserPhone();
    }
}

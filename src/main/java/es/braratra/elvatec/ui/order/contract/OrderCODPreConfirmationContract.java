/*
 * Declares the cash-on-delivery pre-confirmation screen: the presenter confirms the order and
 * loads content, and the view shows it as text.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface OrderCODPreConfirmationContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void onConfirmButtonClick();

        /**
         * Returns void, so whatever it loads cannot come back to the caller directly.
         */
        void getMsSpot();

        ShopCartBO getShopCartBO();
    }

    interface View extends BaseContract.LoadingView {


        void setInfo(String info);
    }

    interface ActivityView {
    }

}

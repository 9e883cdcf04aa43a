/*
 * Declares a summary products contract. The presenter gets product click events and the view
 * receives a ShopCartBO to display.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface SummaryProductsContract {

    interface Presenter extends BaseContract.Presenter<View> {
       void notifyOnProductsClickEvent();
    }

    interface View extends BaseContract.View  {
       void setProductInfo(ShopCartBO shopCartDTO);
    }
}

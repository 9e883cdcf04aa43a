/*
 * Hands a list of ShippingMethodBO to a loading view. The presenter declares nothing beyond
 * BaseContract.Presenter, so all its behaviour comes from that base.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface InfoShippingMethodContract {

    interface View extends BaseContract.LoadingView{

        void setData(List<ShippingMethodBO> shippingMethodBOList);
    }

    interface Presenter extends BaseContract.Presenter<InfoShippingMethodContract.View>{

    }
}

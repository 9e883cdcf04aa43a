/*
 * Declares the two callbacks a shipping date view receives: the mapped date list when the request
 * succeeds, or an error description when it fails.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.data.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.bo.ShippingDateBO;

import java.util.List;

public interface ShippingDateSelectorContract {
    interface View extends BaseContract.View {
        void onDateListReceived(List<ShippingDateBO> shippingDateBOList);
        void onErrorReceived(String error);
    }
}

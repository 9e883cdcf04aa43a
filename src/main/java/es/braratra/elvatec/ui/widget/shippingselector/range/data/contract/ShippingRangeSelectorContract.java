/*
 * Callbacks a shipping range view implements so its presenter can deliver either the loaded ranges
 * or an error description.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.data.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.bo.ShippingRangeBO;

import java.util.List;

public interface ShippingRangeSelectorContract {

    interface View extends BaseContract.View{

        void onRangeListReceived(List<ShippingRangeBO> rangeList);
        void onErrorReceived(String errorDescription);
    }
}

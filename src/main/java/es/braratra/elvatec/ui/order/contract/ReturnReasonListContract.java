/*
 * Declares the return-reason list contract. The view receives reasons through setReasons, the
 * presenter takes the chosen ReturnReasonDTO with an order id, and setResult hands back an order
 * id with a ReturnLineDTO.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface ReturnReasonListContract {

    interface Presenter extends BaseContract.Presenter<ReturnReasonListContract.View> {
        void selectReason(ReturnReasonDTO returnReason, Long orderId);
    }

    interface View extends BaseContract.LoadingView {
        void setReasons(List<ReturnReasonDTO> reasons);
        void setResult(Long orderID, ReturnLineDTO returnLine);
    }
}

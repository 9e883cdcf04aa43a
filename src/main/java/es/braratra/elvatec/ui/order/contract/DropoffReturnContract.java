/*
 * Declares a loading view that receives HTML for a drop-off return spot.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface DropoffReturnContract {

    interface View extends BaseContract.LoadingView {

        void onSpotReceived(String html);
    }
}

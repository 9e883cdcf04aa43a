/*
 * Declares a loading view that receives HTML to display for a drop-off return.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface DropoffReturnWebviewContract {

    interface View extends BaseContract.LoadingView {

        void onHtmlReceived(String html);
    }
}

/*
 * Declares the callbacks a media gallery screen implements, taking loading and error handling from
 * the base contract.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaDataBO;

public interface OlapicGallery {

    interface View extends BaseContract.LoadingView {

        void onMediaDataReceived(OlapicMediaDataBO olapicMediaData);
    }
}

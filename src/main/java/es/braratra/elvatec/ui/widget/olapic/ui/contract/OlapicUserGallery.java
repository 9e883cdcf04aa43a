/*
 * Declares the callbacks for one media item and its related products, with loading handled by the
 * base contract.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamBO;

import java.util.List;

public interface OlapicUserGallery {

    interface View extends BaseContract.LoadingView {

        void onMediaDataReceived(OlapicMediaBO olapicMedia);

        void onProductListReceived(List<OlapicStreamBO> olapicMediaList);

        /**
         * Called when the product lookup fails, as an alternative to onProductListReceived.
         */
        void onProductNotFound();
    }

}

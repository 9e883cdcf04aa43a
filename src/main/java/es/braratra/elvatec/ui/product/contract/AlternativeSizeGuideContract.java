/*
 * Declares the loading-capable view callback that receives a loaded size-guide bundle.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface AlternativeSizeGuideContract {

    interface View extends BaseContract.LoadingView {
        void onSizeGuideReceived (SpotSizeGuideBO contentBundleBO);
    }
}

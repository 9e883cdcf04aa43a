/*
 * Declares the product-scan screen's callbacks, which add scanner sizing in pixels, error results
 * and out-of-stock results to the loading, scan and keyboard listener events.
 */
package es.braratra.elvatec.ui.scan.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.barcode.contract.KeyboardContract;
import es.braratra.elvatec.ui.widget.barcode.contract.ScanContract;

public interface ProductScanContract {

    interface View extends BaseContract.LoadingView, ScanContract.Listener, KeyboardContract.Listener {
        void setScannerSize(int pixeles);
        void onError();

        void onOutOfStock();
    }
}

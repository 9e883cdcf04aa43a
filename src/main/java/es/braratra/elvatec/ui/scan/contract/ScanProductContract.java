/*
 * Groups the product-scan interfaces: an activity view for switching between camera and keyboard
 * input, scan and keyboard views that receive product details, warnings or a deep-link barcode,
 * and a presenter that processes scanned text and requests product details.
 */
package es.braratra.elvatec.ui.scan.contract;

import es.braratra.elvatec.ui.base.contract.ScanBaseContract;

public class ScanProductContract {

    public interface ActivityView {

        void onCreateView();

        void onCameraClick();

        void onKeyboardClick();

    }

    public interface ScanView extends ScanBaseContract.ScanBaseView {

        void onProductDetailReceived();
        void hideProductOptions();
        void showWarningLabel();
        void showWarningLabelWallet();
        void onDeepLinkFound(String barcode);

    }

    public interface KeyboardView extends ScanBaseContract.KeyboardBaseView {

        void onProductDetailReceived();

    }

    public interface ScanProductPresenter extends ScanBaseContract.ScanBasePresenter {
        void processScanText(String filter);

        void requestProductDetail(String scanText);

    }
}

/*
 * A scanner contract whose View extends Listener, so any implementation must itself handle
 * onScanFinished and onRecentlyScannedClick as well as restarting the scanner and toggling its
 * labels.
 */
package es.braratra.elvatec.ui.widget.barcode.contract;

public interface ScanContract {

    interface View extends Listener {
        void restartScanner();

        void showProductOptions(Boolean visible);

        void showWarningLabel(Boolean visible);

        void setListenerScan(Listener listener);
    }

    interface Listener {
        void onScanFinished(String barcode);

        void onRecentlyScannedClick();
    }
}

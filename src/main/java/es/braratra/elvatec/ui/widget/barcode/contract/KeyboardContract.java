/*
 * A view that toggles a warning label, and a listener that receives typed barcode text and
 * recently-scanned taps.
 */
package es.braratra.elvatec.ui.widget.barcode.contract;

public interface KeyboardContract {

    interface View {
        void showWarningLabel(Boolean visible);
    }

    interface Listener {
        void afterTextChanged(String barcode);

        void onRecentlyScannedClick();
    }
}

/*
 * Callback through which BarcodeView reports loading-state changes to whatever hosts it.
 */
package es.braratra.elvatec.ui.widget.barcode.listener;

public interface BarcodeListener {
    void onLoading(Boolean loading);
}

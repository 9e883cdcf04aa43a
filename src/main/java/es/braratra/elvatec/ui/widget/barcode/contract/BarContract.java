/*
 * Pairs an empty View type with a listener for camera and keyboard button clicks.
 */
package es.braratra.elvatec.ui.widget.barcode.contract;

public interface BarContract {

    interface View {
    }

    interface Listener {
        void onCameraButtonClick();

        void onKeyboardButtonClick();
    }
}

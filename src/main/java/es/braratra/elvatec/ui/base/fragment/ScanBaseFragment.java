/*
 * Drives a barcode scanner view inside a fragment and turns its callbacks into ScanEvent objects.
 * initializeView places the scanner view, then builds a QuaravoScanManager from the activity's
 * intent and saved state and starts decoding. onResume restarts decoding, onPause pauses the
 * manager and onDestroy releases it, so capture must exist before the first onResume. A decoded
 * string becomes a ScanEvent and a cancel becomes null; both pass through onScanEventReceived to
 * the ScanEvent overload of onScanFinished.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.util.TypedValue;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.task.events.ScanEvent;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.activity.ScanBaseActivity;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.scan.controller.QuaravoScanManager;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;

/**
 * Base for scanning screens: it owns the QuaravoScanManager and forwards scan results and
 * cancellations through onScanEventReceived.
 */
public abstract class ScanBaseFragment extends QuaravoFragment implements ScanBaseContract.ScanBaseView,
        DecoratedBarcodeView.TorchListener, QuaravoScanManager.OnScanListener {

    @BindView(R.id.zxing_barcode_scanner)
    protected DecoratedBarcodeView barcodeScannerView;

    /**
     * Set in initializeView and cleared in onDestroy; restartScanner and onPause use it without a
     * null check.
     */
    protected QuaravoScanManager capture;

    @Override
    protected void initializeView() {


        setupBarcodeScannerPosition(barcodeScannerView);
        /**
         * Inicializamos la captura para poder usar el scanner.
         */
        capture = new QuaravoScanManager(getActivity(), barcodeScannerView, this);
        // Casts the host to ScanBaseActivity, so this fragment may only live in that activity
        // type.
        capture.initializeFromIntent(getActivity().getIntent(), ((ScanBaseActivity) getActivity()).getSavedInstanceState());
        capture.decode();
    }

    /**
     * Shifts the scanner view upward so its scanning area sits below a header overlay that is one
     * and a half times scan_header_height_max tall.
     */
    protected void setupBarcodeScannerPosition(DecoratedBarcodeView barcodeScannerView) {

        // Stays 0 when there is no toolbar or the actionBarSize attribute does not resolve.
        int actionBarHeight = 0;

        if (((QuaravoActivity) getActivity()).getToolbar() != null) {
            TypedValue tv = new TypedValue();
            if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
        }

        float overlayOutlineHeight = getResources().getDimensionPixelOffset(R.dimen.scan_header_height_max) + (((float) getResources().getDimensionPixelOffset(R.dimen.scan_header_height_max)) / 2f);

        int screenHeight = ScreenUtils.getAppUsableScreenSize(getActivity()).y - actionBarHeight;

        // getIdentifier returns 0 when the resource does not exist, and in that case no status bar
        // height is subtracted.
        int statunbar_height_id = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statunbar_height_id > 0) {
            screenHeight = screenHeight - getActivity().getResources().getDimensionPixelSize(statunbar_height_id);
        }

        // The expression reduces to screenHeight minus twice the overlay height; with usable
        // height 1000, toolbar 56, status bar 24 and header 100, screenHeight is 920, the overlay
        // is 150, and marginTop is (920 − 150)·2 − 920 = 620.
        int marginTop = ((screenHeight - (int) overlayOutlineHeight) * 2) - screenHeight;

        // The margin is applied only to the old scanner design, and it requires the view's parent
        // to use RelativeLayout.LayoutParams.
        if (!ResourceUtil.getBoolean(R.bool.should_show_new_design_scanner)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barcodeScannerView.getLayoutParams();
            // The negated value gives a top margin of −620 in the example, pulling the view up by
            // that many pixels.
            params.setMargins(0, -marginTop, 0, 0);
            barcodeScannerView.setLayoutParams(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the camera and starts a new decode on every return to the foreground, including
        // the first one after initializeView.
        restartScanner();
    }

    @Override
    public void onDestroy() {
        // Nulling the view first turns enableBarcodeView and disableBarcodeView into no-ops during
        // and after teardown.
        barcodeScannerView = null;

        capture.onDestroy();
        capture = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        capture.onPause();
    }

    /**
     * Cuando nos llega un evento desde otras vistas
     */
    public void onScanEventReceived(ScanEvent result) {
        // Calls the ScanEvent overload of onScanFinished, not the String one, so there is no loop
        // back into onScanFinished(String).
        onScanFinished(result);
    }


    /**
     * Método para reanudar el Scanner
     */
    @Override
    public void restartScanner() {
        capture.onResume();
        // The manager is resumed before decode is requested again.
        capture.decode();
    }


    /**
     * Método que muestra el mensaje de error del código de barra
     */
    @Override
    public void showErrorMessage(String message) {
        // Skips the dialog when the fragment is detached and has no activity to show it in.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * The torch callbacks are required by TorchListener but do nothing here.
     */
    @Override
    public void onTorchOff() {
    }

    @Override
    public void onTorchOn() {
    }

    /**
     * Cuando se termina de leer el código de barras, lanzamos el evento
     */
    @Override
    public void onScanFinished(String result) {
        onScanEventReceived(new ScanEvent(result));
    }

    /**
     * Cuando se cancela la lectura de código de barras
     */
    @Override
    public void onScanCanceled() {
        // null is how a cancellation reaches onScanEventReceived, so receivers must handle a null
        // event.
        onScanEventReceived(null);
    }

    public void enableBarcodeView() {
        // The view may already be null after onDestroy, so the call is skipped then.
        if (barcodeScannerView != null) {
            barcodeScannerView.resume();
        }
    }

    public void disableBarcodeView() {
        if (barcodeScannerView != null) {
            barcodeScannerView.pause();
        }
    }
}

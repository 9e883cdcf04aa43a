/*
 * Drives the barcode scan screen, which combines a camera scanner run by a QuaravoScanManager, a
 * field for typing a code by hand, and a ScanViewModel that looks codes up. Camera results and
 * cancellations are passed to a ScanContract.Listener that is set from outside. Typed codes go to
 * the view model, and its LiveData emissions drive the progress bar, the not-found warning, the
 * out-of-stock dialog and the jump to product detail. initializeView must run before onResume and
 * onPause, because both use the capture object it creates. A count of recently scanned products
 * from ScanManager is refreshed at setup and on every resume.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.scan.controller.QuaravoScanManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel;
import es.braratra.elvatec.ui.widget.barcode.contract.ScanContract;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import kotlin.Pair;

public class ScanFragment extends QuaravoFragment implements ScanContract.View, DecoratedBarcodeView.TorchListener, QuaravoScanManager.OnScanListener {

    @BindView(R.id.zxing_barcode_scanner)
    protected DecoratedBarcodeView barcodeScannerView;
    @BindView(R.id.scan_description)
    TextView descriptionView;
    @BindView(R.id.scan_result_not_found)
    LinearLayout productNotFoundView;
    @BindView(R.id.scan_recently_scanned_container)
    View scannedRecently;
    @BindView(R.id.scan_warning_message)
    TextView scanWarningTextView;
    @BindView(R.id.scan_bottom_bar)
    BottomBarView bottomBarView;
    @BindView(R.id.recently_products)
    TextView recentlyProducts;
    @BindView(R.id.scan_recently_scanned_container_inner)
    View scannedRecentlyView;
    @BindView(R.id.scan__input__manual_number)
    EditText numberInputLabel;
    @BindView(R.id.scan_loader)
    ProgressBar progressBar;

    @Inject
    ScanManager scanManager;

    /**
     * Created in initializeView and used by restartScanner, onPause and getCapture, so none of
     * these may run before the view is set up.
     */
    protected QuaravoScanManager capture;

    private ScanViewModel scanViewModel;

    /**
     * Receives camera results, cancellations (as a null result) and clicks on the recent-scan
     * container. It must be set through setListenerScan before any of these happen.
     */
    private ScanContract.Listener listener;
    /**
     * Kept so that a message set before the views are bound can still be shown when initializeView
     * runs.
     */
    private String errorString;

    /**
     * The fragment takes no arguments: its dependencies come from injection, and the scanner state
     * comes from the hosting activity.
     */
    public static ScanFragment newInstance(){
        ScanFragment scanFragment = new ScanFragment();
        return scanFragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scan;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter is used; product lookups go through ScanViewModel instead.
        return null;
    }

    @Override
    protected void initializeView() {
        // The observer is tied to the view lifecycle, so it stops receiving emissions when the
        // view is destroyed.
        scanViewModel = ViewModelProviders.of(this).get(ScanViewModel.class);
        scanViewModel.getScanProductLiveData().observe(getViewLifecycleOwner(), productScanObserver);

        setupBarcodeScannerPosition(barcodeScannerView);

        // The scanner reports back to this fragment through OnScanListener. It is set up from the
        // activity's intent and saved state, and decode then starts reading codes.
        capture = new QuaravoScanManager(getActivity(), barcodeScannerView, this);

        capture.initializeFromIntent(getActivity().getIntent(), ((QuaravoActivity) getActivity()).getSavedInstanceState());
        capture.decode();

        // Applies an error text that setErrorText stored before the warning view existed.
        if (!TextUtils.isEmpty(errorString) && scanWarningTextView != null) {
            scanWarningTextView.setText(errorString);
        }

        // The bottom bar, the recent-scan count and the manual input are optional in the layout,
        // so each block is skipped when its view is absent.
        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            bottomBarView.setOnTabClickListener(getOnTabClickListener())
                    .setTabSelected(BottomBarAction.SCAN);
        }

        if (recentlyProducts != null) {
            getScannerProductList();
        }

        if (numberInputLabel != null) {
            numberInputLabel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A lookup starts only when the length equals the scan_keyboard_characters
                    // resource exactly. Shorter input waits, and typing past that length does not
                    // trigger it again. For example, with a value of 13 the 13th digit sends the
                    // code and the 14th does nothing.
                    if (s.length() == ResourceUtil.getInteger(R.integer.scan_keyboard_characters)) {
                        scanViewModel.scanProduct(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        AccessibilityHelper.simulateElementAsButtonForAccessibility(scannedRecently);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(scannedRecentlyView);
    }

    /**
     * Set the header height for the barcode scanner in full screen, this is implemented to move the scanner bars and make
     * full screen view.
     */
    protected void setupBarcodeScannerPosition(DecoratedBarcodeView barcodeScannerView) {
        // Stays 0 when the activity has no toolbar or the action bar size attribute cannot be
        // resolved.
        int maxDisplacement = 0;

        if (((QuaravoActivity) getActivity()).getToolbar() != null) {
            TypedValue typedValue = new TypedValue();
            if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                maxDisplacement = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }
        }

        // One and a half times the maximum header height; for example, a 200 px header gives 300
        // px.
        float displacement = (float) (getResources().getDimensionPixelOffset(R.dimen.scan_header_height_max) * 1.5);

        // Usable screen height minus the toolbar height and, when the platform exposes it, the
        // status bar height.
        int viewHeight = ScreenUtils.getAppUsableScreenSize(getActivity()).y - maxDisplacement;

        int statusBarHeight;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getActivity().getResources().getDimensionPixelSize(resourceId);
            viewHeight -= statusBarHeight;
        }
        // Together with the next line, margin works out to viewHeight minus twice the
        // displacement. With viewHeight 1790 and displacement 300, displacementBottom is 1490 and
        // margin is 2980 - 1790 = 1190.
        float displacementBottom = viewHeight - (int) displacement;
        int margin = (int) displacementBottom * 2 - viewHeight;

        // With the new-design flag set, the scanner's layout params are left untouched.
        if(ResourceUtil.getBoolean(R.bool.should_show_new_design_scanner)){
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barcodeScannerView.getLayoutParams();
        // Top margins are negative and pull the scanner upward. When the scanner sits at the top,
        // the margin is -margin (-1190 in the example). Otherwise it is the negated displacement,
        // with 270 added when a bottom bar is bound, so -300 becomes -30.
        if (ResourceUtil.getBoolean(R.bool.should_show_barcode_scanner_in_up)) {
            params.setMargins(0, -margin, 0, 0);
        } else {
            if (bottomBarView != null) {
                params.setMargins(0, (int) -displacement + 270, 0, 0);
            } else {
                params.setMargins(0, (int) -displacement, 0, 0);
            }
        }

        barcodeScannerView.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Decoding is resumed each time the screen returns, and the recent-scan count is re-read
        // so it matches the list at that moment.
        restartScanner();
        getScannerProductList();
        AnalyticsHelper.INSTANCE.onScanScreenShown(true);
    }

    public QuaravoScanManager getCapture() {
        return capture;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the capture; onResume undoes this through restartScanner.
        capture.onPause();
    }

    @Override
    public void restartScanner() {
        capture.onResume();
        capture.decode();
    }

    @Override
    public void setListenerScan(ScanContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onScanFinished(String result) {
        // Camera results go straight to the listener and do not pass through the view model.
        listener.onScanFinished(result);
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    @OnClick(R.id.scan_recently_scanned_container)
    @Override
    public void onRecentlyScannedClick() {
        listener.onRecentlyScannedClick();
    }

    /**
     * A cancelled scan reaches the listener as a finished scan with a null result, so listeners
     * must accept null.
     */
    @Override
    public void onScanCanceled() {
        listener.onScanFinished(null);
    }

    /**
     * The progress bar is shown only while the status is LOADING. On SUCCESS with data, the first
     * element of the pair picks the branch: a found product opens product detail in single-product
     * mode with its id, its current colour id and the scanner as origin, and an out-of-stock
     * result goes to onOutOfStock. Every emission then updates the warning, showing it only for
     * ERROR with an error present.
     */
    private Observer<Resource<Pair<ScannedProductStatedEnum, ProductBundleBO>>> productScanObserver = resource -> {
        ViewUtils.setVisible(resource.status == Status.LOADING, progressBar);

        if (resource.status == Status.SUCCESS && resource.data != null) {
            ScannedProductStatedEnum scannedProductStated = resource.data.component1();

            if (scannedProductStated == ScannedProductStatedEnum.SCANNED_PRODUCT_SUCCESS) {
                ProductBundleBO productBundleBO = resource.data.component2();
                ProductDetailActivity.startInSingleProductMode(
                        new ProductDetailActivity.ProductDetailActivityStarter<>(
                                new AndroidArguments.StartActivity(getActivity()),
                                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                        productBundleBO.getId(),
                                        productBundleBO.getCurrentColorId(),
                                        ProcedenceAnalyticList.SCANNER)
                        )
                );
            } else if (scannedProductStated == ScannedProductStatedEnum.SCANNED_PRODUCT_OUT_OF_STOCK) {
                onOutOfStock();
            }
        }

        showWarningLabel(resource.status == Status.ERROR && resource.error != null);
    };

    /**
     * A null flag leaves both views unchanged. Otherwise the same flag is passed to setInvisible
     * for the description and to setVisible for the not-found layout.
     */
    @Override
    public void showWarningLabel(Boolean show) {
        if (show != null) {
            ViewUtils.setInvisible(show, descriptionView);
            ViewUtils.setVisible(show, productNotFoundView);
        }
    }

    /**
     * A null flag is ignored; otherwise it is passed to setInvisible for the recent-scan
     * container.
     */
    @Override
    public void showProductOptions(Boolean show) {
        if (show != null) {
            ViewUtils.setInvisible(show, scannedRecently);
        }
    }

    private void onOutOfStock() {
        // Acts only while ViewUtils.canUse accepts the activity. Scanning is restarted first, and
        // then the product_not_found text is shown in an OK dialog.
        if (ViewUtils.canUse(getActivity())) {
            restartScanner();

            String message = getString(R.string.product_not_found);
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * May be called before the view is bound. The text is stored and applied in initializeView, or
     * it is shown at once if the warning view already exists.
     */
    public void setErrorText(String s) {
        this.errorString = s;

        if (scanWarningTextView != null) {
            scanWarningTextView.setText(errorString);
        }
    }

    /**
     * This method and disableBarcodeView act on the barcode view directly and do nothing once the
     * views have been cleared.
     */
    public void enableBarcodeView() {
        if (barcodeScannerView != null) {
            barcodeScannerView.resume();
        }
    }

    public void disableBarcodeView() {
        if (barcodeScannerView != null) {
            barcodeScannerView.pause();
        }
    }

    private void getScannerProductList() {
        if (recentlyProducts != null) {
            // The displayed number is the size of the ordered scan list, formatted into
            // scan_products_recently; for example, three entries give that string filled with 3.
            final int size = scanManager.requestOrderedScanList().size();
            recentlyProducts.setText(getString(R.string.scan_products_recently, size));
        }
    }

    /**
     * The possible outcomes of a successful lookup. The observer opens product detail for the
     * first one and calls onOutOfStock for the second.
     */
    public enum ScannedProductStatedEnum {
        SCANNED_PRODUCT_SUCCESS,
        SCANNED_PRODUCT_OUT_OF_STOCK
    }
}

/*
 * Manual barcode entry screen. A BulletInput takes the typed characters. Each change hides the
 * not-found warning and is passed on to a replaceable KeyboardContract.Listener. Callers reveal
 * the warning again through showWarningLabel. The injected ScanManager supplies the scanned list,
 * whose size fills the optional recently-scanned counter, both when the view is built and on every
 * resume.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.widget.barcode.contract.KeyboardContract;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.BulletInput;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class KeyboardFragment extends QuaravoFragment implements KeyboardContract.View {

    public static KeyboardFragment newInstance() {
        return new KeyboardFragment();
    }


    @Inject
    ScanManager scanManager;

    @BindView(R.id.scan_bullet_input)
    BulletInput bulletInput;
    @BindView(R.id.scan_bottom_bar)
    @Nullable
    BottomBarView bottomBarView;
    @BindView(R.id.recently_products)
    @Nullable
    TextView recentlyProducts;
    @BindView(R.id.scan_recently_scanned_container)
    View scannedRecentlyView;

    @BindView(R.id.scan_keyboard_wrong_code_container)
    LinearLayout wrongCodeContainerView;
    @BindView(R.id.scan_result_not_found)
    LinearLayout resultNotFoundView;

    /**
     * A no-op default, so afterTextChanged and onRecentlyScannedClick can forward to it without a
     * null check before setListener is called. Each later setListener call replaces whatever
     * listener was there.
     */
    private KeyboardContract.Listener listener = new KeyboardContract.Listener() {
        @Override
        public void afterTextChanged(String text) {
            /* empty body */
        }

        @Override
        public void onRecentlyScannedClick() {
            /* empty body */
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyboard;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter backs this screen. It is driven through the KeyboardContract.View methods
        // and the listener instead.
        return null;
    }

    @Override
    protected void initializeView() {
        // The integer resource sets how many bullet slots the input shows as its hint.
        int charactersNumber = ResourceUtil.getInteger(R.integer.scan_keyboard_characters);
        bulletInput.setHintLength(getActivity(), charactersNumber);
        AnalyticsHelper.INSTANCE.onSwitchedToManualScan();
        bulletInput.setListener(new BulletInput.Listener() {
            @Override
            public void afterTextChanged(String text) {
                // Every edit first clears any earlier not-found warning and only then hands the
                // text to the listener, so a stale warning does not stay visible while the user
                // types.
                showWarningLabel(false);
                listener.afterTextChanged(text);
            }
        });
        // The bottom bar and the recent-products counter exist only in some layouts, so both are
        // bound as optional and checked before use.
        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            bottomBarView.setOnTabClickListener(getOnTabClickListener()).setTabSelected(BottomBarAction.SCAN);
        }

        if(recentlyProducts != null){
            getScannerProductList();
        }
        AccessibilityHelper.simulateElementAsButtonForAccessibility(scannedRecentlyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested before the keyboard is shown, so the soft keyboard opened by the
        // posted runnable attaches to this input.
        bulletInput.getInputView().requestFocus();
        AnalyticsHelper.INSTANCE.onScanScreenShown(false);
        // Show the soft keyboard on a later pass of the input view's message queue
        bulletInput.getInputView().post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftKeyboard(bulletInput.getInputView());
            }
        });
        // Recomputed on every resume so the counter includes scans made while this fragment was
        // not showing.
        getScannerProductList();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.scan_recently_scanned_container)
    public void onRecentlyScannedClick() {
        listener.onRecentlyScannedClick();
    }

    @Override
    public void showWarningLabel(Boolean doShow) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException. Showing the
        // warning also announces the not-found text to accessibility services.
        if (doShow) {
            wrongCodeContainerView.setVisibility(View.VISIBLE);
            resultNotFoundView.setVisibility(View.VISIBLE);
            AccessibilityHelper.announceForAccessibility(resultNotFoundView,
                    ResourceUtil.getString(R.string.scan_product_not_found));
        } else {
            wrongCodeContainerView.setVisibility(View.GONE);
            resultNotFoundView.setVisibility(View.GONE);
        }
    }

    public void setListener(KeyboardContract.Listener listener) {
        this.listener = listener;
    }

    private void getScannerProductList() {
        if(recentlyProducts != null){
            // Only the size of the list is used. For example, three scanned items format
            // order_summary_items with 3.
            int size = scanManager.requestOrderedScanList().size();
            recentlyProducts.setText(ResourceUtil.getString(R.string.order_summary_items, size));
        }
    }
}

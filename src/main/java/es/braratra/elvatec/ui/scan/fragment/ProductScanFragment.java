/*
 * Hosts the product scan screen, showing one child at a time in the child_content container. The
 * child is either a camera scanner, a tabbed scanner or a keyboard entry, and setFragment swaps it
 * and records it in currentFragment. Scanned or typed codes arrive through the listener callbacks,
 * are reduced to a reference and go to the presenter. The presenter reports back through the
 * loading, error, out-of-stock and scan-count methods. Every reaction to the child dispatches on
 * currentFragment's runtime type, so while it is null those branches do nothing.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.scan.contract.ProductScanContract;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanBarFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanTabLayoutFragment;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ProductScanFragment extends QuaravoFragment implements ProductScanContract.View, ScanBarFragment.ProductScanFragmentListener {

    /**
     * Tag given to every child; it is also the back-stack name when a transaction asks for one.
     */
    private static final String TAG_CHILD_CONTENT = "child_content";

    @Inject
    ProductScanPresenter presenter;

    @Inject
    FragmentProviderManager fragmentProviderManager;

    @Inject
    NavigationManager navigationManager;



    /**
     * Nullable because the layout may not contain it; setScannerSize checks for null before
     * writing.
     */
    @Nullable
    @BindView(es.braratra.elvatec.R.id.recently_products)
    TextView recentlyProducts;

    @BindView(R.id.loading)
    View loader;

    /**
     * The child last passed to setFragment, even when it was null or no transaction ran. Callbacks
     * cast it after an instanceof check.
     */
    protected Fragment currentFragment;

    /********************************************************************
     * QuaravoFragment implementation
     ********************************************************************/

    public static ProductScanFragment newInstance() {
        return new ProductScanFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return es.braratra.elvatec.R.layout.fragment_product_scan;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        Fragment fragment;
        // A boolean resource chooses the design: the tabbed layout for ticket and product
        // scanning, or the provided camera fragment with this fragment as its listener. Neither
        // goes on the back stack, and both fade in.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_show_new_design_scanner)) {
            fragment = ScanTabLayoutFragment.newInstance("TICKET_PRODUCT_TYPE");
        } else {
            fragment = fragmentProviderManager.retrieveScanFragment();
            ((ScanFragment) fragment).setListenerScan(this);
        }
        setFragment(fragment, TAG_CHILD_CONTENT, false, false);
        setupToolbarTitle();

        presenter.notifyTrackScreen();

    }

    /**
     * Only sets the title when the host is the app's base activity and its toolbar contains the
     * title view; otherwise the toolbar is left unchanged.
     */
    private void setupToolbarTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof QuaravoActivity) {
            TextView toolbarTitle = ((QuaravoActivity) activity).getToolbar().findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) {
                toolbarTitle.setText(es.braratra.elvatec.R.string.scan);
            }
        }
    }

    @Override
    public void onScanCamera() {
        KeyboardUtils.hideSoftKeyboard(getView());

        // When the camera child is already showing, no new fragment is created, but the screen and
        // event tracking below still run.
        if (!(currentFragment instanceof ScanFragment)) {
            ScanFragment fragment = fragmentProviderManager.retrieveScanFragment();
            fragment.setListenerScan(this);
            setFragment(fragment, TAG_CHILD_CONTENT, false, true);
        }

        presenter.notifyTrackScreen();
        presenter.onAutoEventClick();
        AnalyticsHelper.INSTANCE.onSwitchedToAutomaticScan();
    }

    @Override
    public void onScanKeyboard() {
        // Builds a fresh keyboard child on every call and slides it in; tracking records it as
        // manual.
        setFragment(buildKeyboardFragment(), TAG_CHILD_CONTENT, false, true);
        presenter.notifyTrackScreenManual();
        AnalyticsHelper.INSTANCE.onSwitchedToManualScan();
    }

    /**
     * Camera child whose error text is the combined "sorry" and "not found" message.
     */
    private ScanFragment buildScanFragment() {
        ScanFragment fragment = ScanFragment.newInstance();
        fragment.setListenerScan(this);

        fragment.setErrorText(getString(es.braratra.elvatec.R.string.were_sorry) + " " + getString(es.braratra.elvatec.R.string.product_is_not_found));

        return fragment;
    }

    private KeyboardFragment buildKeyboardFragment() {
        KeyboardFragment fragment = KeyboardFragment.newInstance();
        fragment.setListener(this);
        return fragment;
    }

    /********************************************************************
     * Listener
     ********************************************************************/

    @Override
    public void onScanFinished(String scanText) {
        // The whole text is kept when it has exactly 13 characters or is all digits, so a
        // 13-character code containing letters is never split. Example: "shop/item/123/45/x" has
        // the digit segments 123 and 45, and the last one, "45", becomes the reference. If no
        // segment is digits only, the whole text stays as the reference.
        int scanTextLength = scanText.length();
        String reference = scanText;
        // Non-numeric codes are split by "/" and the last numeric segment is taken as the reference
        if (scanTextLength != 13 && !TextUtils.isDigitsOnly(scanText)) {
            String[] scanAux = scanText.split("/");
            for (String aux : scanAux) {
                if (TextUtils.isDigitsOnly(aux) && !TextUtils.isEmpty(aux)) {
                    reference = aux;
                }
            }
        }

        // With a camera child, a result clears the warning, requests the detail and marks the
        // request as an automatic scan. A null text instead shows the warning and restarts
        // scanning.
        if (currentFragment instanceof ScanFragment) {
            ScanFragment scanFragment = (ScanFragment) this.currentFragment;
            if (scanText != null) {
                scanFragment.showWarningLabel(false);
                presenter.requestProductDetail(reference);
                presenter.setAutoScan(true);
            } else {
                scanFragment.showWarningLabel(true);
                scanFragment.restartScanner();
            }
        } else if (currentFragment instanceof ScanTabLayoutFragment) {
            // The local variable shadows the field and holds the tab layout's visible page. Only a
            // camera page reacts; a keyboard page or any other child type ignores the result.
            QuaravoFragment currentFragment = ((ScanTabLayoutFragment) this.currentFragment).getQuaravoFragmentViewPager();
            if (currentFragment instanceof ScanFragment) {
                if (scanText != null) {
                    ((ScanFragment) currentFragment).showWarningLabel(false);
                    presenter.requestProductDetail(reference);
                    presenter.setAutoScan(true);
                } else {
                    ((ScanFragment) currentFragment).showWarningLabel(true);
                    ((ScanFragment) currentFragment).restartScanner();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(String txt) {
        // Uses the same exact-length trigger as the keyboard fragment, but marks the request as
        // manual rather than automatic.
        if (txt.length() == ResourceUtil.getInteger(es.braratra.elvatec.R.integer.scan_keyboard_characters)) {
            presenter.requestProductDetail(txt);
            presenter.setAutoScan(false);
        }
    }

    @Override
    public void onRecentlyScannedClick() {

        // The list is opened before the presenter is told about the click.
        navigationManager.goToRecentlyScannedActivity(getActivity());

        presenter.onRecentlyScannedClick();
    }

    /********************************************************************
     * View
     ********************************************************************/

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loader.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the loader from layout, instead of only hiding it.
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Skipped while the fragment is detached, because the dialog needs an activity.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }

    }

    /********************************************************************
     * Error Methods
     ********************************************************************/

    @Override
    public void onError() {
        // A camera child is restarted and then warned; a keyboard child only shows the warning.
        if (currentFragment instanceof ScanFragment) {
            ((ScanFragment) currentFragment).restartScanner();
            ((ScanFragment) currentFragment).showWarningLabel(true);
        } else if (currentFragment instanceof KeyboardFragment) {
            ((KeyboardFragment) currentFragment).showWarningLabel(true);
        } else if (currentFragment instanceof ScanTabLayoutFragment) {
            // As in onScanFinished, only a visible camera page is restarted.
            QuaravoFragment page = ((ScanTabLayoutFragment) this.currentFragment)
                    .getQuaravoFragmentViewPager();
            // Any other page type is left unchanged.
            if (page instanceof ScanFragment) {
                ((ScanFragment) page).restartScanner();
                ((ScanFragment) page).showWarningLabel(true);
            }
        }
    }

    @Override
    public void onOutOfStock() {
        // The whole method is skipped when detached. Only a camera child hosted directly is
        // restarted. The not-found dialog then shows whatever the child type is.
        if (getActivity() != null) {
            if (currentFragment instanceof ScanFragment) {
                ((ScanFragment) this.currentFragment).restartScanner();
            }

            String errorMsg = getString(es.braratra.elvatec.R.string.were_sorry) + " " + getString(es.braratra.elvatec.R.string.product_is_not_found);
            DialogUtils.createOkDialog(getActivity(), errorMsg, false, null).show();
        }
    }

    /********************************************************************
     * Methods
     ********************************************************************/

    protected void setFragment(@Nullable Fragment fragment, String tagContent, boolean addToBackStack, boolean withAnimation) {
        // Recorded before the null and fragment-manager checks, so the field can name a fragment
        // that was never added.
        currentFragment = fragment;

        // Without animation the child fades in. With animation a camera child slides from the left
        // and any other child from the right, so switching modes reads as moving between two
        // sides.
        if (fragment != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            if (!withAnimation) {
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            } else {
                if (fragment instanceof ScanFragment) {
                    ft.setCustomAnimations(es.braratra.elvatec.R.anim.slide_from_left_enter, es.braratra.elvatec.R.anim.slide_from_right_exit);
                } else {
                    ft.setCustomAnimations(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit);
                }
            }
            // The transaction goes through the activity's fragment manager, and replace removes
            // whatever is in child_content, which keeps at most one child there.
            ft.replace(es.braratra.elvatec.R.id.child_content, fragment, tagContent);
            if (addToBackStack) {
                ft.addToBackStack(tagContent);
            }
            // commit is asynchronous, so currentFragment already points at the new child before
            // that child's view exists.
            ft.commit();
        }
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setScannerSize(int size) {

            if (recentlyProducts != null) {
                // Formats the count into the items string; it does nothing when the layout has no
                // such view.
                recentlyProducts.setText(getString(es.braratra.elvatec.R.string.order_summary_items, size));
            }
    }
}

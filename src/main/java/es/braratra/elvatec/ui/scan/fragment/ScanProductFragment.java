/*
 * Drives the product scanning screen on top of ScanBaseFragment, which supplies capture and
 * restartScanner. A finished scan either shows the not-found label and restarts the scanner, or
 * hands the text to the named presenter. The presenter then reports back through setLoading,
 * showWarningLabel, hideProductOptions, showErrorMessage or onDeepLinkFound; a deep link opens
 * DeepLinkActivity. Tapping the recently scanned area navigates there through NavigationManager.
 * The analytics view model is created in initializeView and notified on each resume.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.events.ScanEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment;
import es.braratra.elvatec.ui.deeplink.activity.DeepLinkActivity;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.ui.scan.viewmodel.ScanProductAnalyticsViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ScanProductFragment extends ScanBaseFragment implements ScanProductContract.ScanView {

    /**
     * The name qualifier selects the presenter binding registered under ScanProductPresenter.
     */
    @Inject @Named("ScanProductPresenter") ScanProductContract.ScanProductPresenter presenter;
    @Inject NavigationManager navigationManager;

    @BindView(R.id.scan_loader) ProgressBar progressBar;
    @BindView(R.id.scan_description) TextView descriptionView;
    @BindView(R.id.scan_result_not_found) LinearLayout productNotFoundView;
    @BindView(R.id.scan_recently_scanned_container) View scannedRecently;
    @BindView(R.id.recently_products) TextView recentlyProducts;
    @BindView(R.id.scan__label__info) TextView labelInfo;

    private ScanProductAnalyticsViewModel scanProductAnalyticsViewModel;

    public static ScanProductFragment newInstance() {
        return new ScanProductFragment();
    }

    @Override protected int getLayoutResource() { return R.layout.fragment_scan; }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // The base class's setup runs before the info label is shown.
        super.initializeView();
        ViewUtils.setVisible(true, labelInfo);
        // onResume uses this field without a null check, so initializeView must run before the
        // first resume.
        scanProductAnalyticsViewModel = new ViewModelProvider(this).get(ScanProductAnalyticsViewModel.class);
    }

    @Override public void onResume() {
        super.onResume();
        scanProductAnalyticsViewModel.onResume(true);
        // The scanner is restarted on every resume, matching capture.onPause in onPause.
        restartScanner();
    }

    @Override public void onDestroy() {
        // The presenter is told before the base class tears down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override public void onProductDetailReceived() {
        // Unused
    }

    @Override public void onDeepLinkFound(String deepLink) {
        DeepLinkActivity.startActivity(getActivity(), deepLink);
    }

    @Override public void setLoading(boolean loading) {
        // Turning loading on also restores the description and hides the not-found view. Turning
        // it off only hides the progress bar and leaves both labels as they are.
        if (loading) showDescriptionLabel();
        ViewUtils.setVisible(loading, progressBar);
    }

    @Override public void showErrorMessage(String messageError) {
        // There is no activity while the fragment is detached, so the dialog is skipped then.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), messageError, false, null).show();
        }
    }

    @Override public void showWarningLabel() {
        // INVISIBLE keeps the description's space, so the warning takes its place without shifting
        // the layout.
        descriptionView.setVisibility(View.INVISIBLE);
        productNotFoundView.setVisibility(View.VISIBLE);
    }

    @Override public void showWarningLabelWallet() {
        // Unused
    }

    @Override public void hideProductOptions() {
        // Hides the recently scanned area and resets the description to the barcode hint.
        scannedRecently.setVisibility(View.INVISIBLE);

        String description = ResourceUtil.getString(R.string.scan_barcode_hint);
        ViewUtils.setText(descriptionView, description);
    }

    private void showDescriptionLabel() {
        ViewUtils.setVisible(true, descriptionView);
        ViewUtils.setInvisible(true, productNotFoundView);
    }

    @OnClick(R.id.scan_recently_scanned_container)
    public void onRecentlyScannedClick() {
        navigationManager.goToRecentlyScannedActivity(getActivity());
    }

    // ##################################################################
    // ########### LISTENERS ############
    // ##################################################################

    @Override
    public void onScanFinished(ScanEvent scanEvent) {

        String scannedValue = null;
        // A null event or a null value counts as not found: the warning shows and the scanner
        // restarts at once so scanning continues. A value is instead sent to the presenter, and
        // the scanner is not restarted here.
        if (scanEvent == null || scanEvent.getScannedValue() == null) {
            showWarningLabel();
            restartScanner();
        } else {
            showDescriptionLabel();
            scannedValue = scanEvent.getScannedValue();
            presenter.processScanText(scannedValue);
        }
    }
}

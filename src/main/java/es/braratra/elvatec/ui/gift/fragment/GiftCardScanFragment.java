/*
 * Scan screen for gift cards. After a scan, the value is shortened when it is long and handed to
 * the gift card form together with the hosting activity's payment method and the stored origin.
 * The origin enum travels in the fragment arguments from newInstance. onResume reports it to the
 * analytics view model created in initializeView, which therefore must run first. A manual-scan
 * button, when present in the layout, switches the host activity to keyboard entry.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.task.events.ScanEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.activity.ScanBaseActivity;
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardScanAnalyticsViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class GiftCardScanFragment extends ScanBaseFragment implements GiftCardScanContract.ScanView {

    public static GiftCardScanFragment newInstance(ProcedenceAnalyticsPayment procedence) {

        GiftCardScanFragment giftCardScanFragment = new GiftCardScanFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable under the same key that onResume and onScanFinished read back.
        args.putSerializable("key_procedence", procedence);
        giftCardScanFragment.setArguments(args);
        return giftCardScanFragment ;
    }

    GiftCardScanAnalyticsViewModel analyticsViewModel;

    @Inject
    @Named("GiftCardScanPresenter")
    GiftCardScanContract.Presenter presenter;

    @Override
    protected void initializeView() {
        super.initializeView();

        analyticsViewModel = ViewModelProviders.of(this).get(GiftCardScanAnalyticsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle args = getArguments();
        // WALLET is used when there are no arguments or the key is missing.
        ProcedenceAnalyticsPayment procedence = ProcedenceAnalyticsPayment.WALLET;
        if (args != null) {
            if (args.containsKey("key_procedence")) {
                procedence = (ProcedenceAnalyticsPayment) args.getSerializable("key_procedence");
            }
        }
        analyticsViewModel.onResume(procedence);
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_scan_gift;
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onScanFinished(ScanEvent scanEvent) {
        String code = scanEvent.getScannedValue();
        // Codes over 16 characters are cut to the 16 after the first two: a 20-character value
        // keeps characters 2 to 17. A code of 17 characters keeps characters 2 to 16.
        if (code.length() > 16) {
            code = code.substring(2, Math.min(code.length(), 18));
        }

        Bundle args = getArguments();
        // CHECKOUT is used only when there are no arguments; when arguments exist but lack the
        // key, getSerializable yields null and null is passed on.
        ProcedenceAnalyticsPayment procedence = ProcedenceAnalyticsPayment.CHECKOUT;
        if (args != null) {
            procedence = (ProcedenceAnalyticsPayment) args.getSerializable("key_procedence");
        }
        // The cast requires the host to be a GiftCardScanActivity, which supplies the payment
        // method.
        GiftCardFormActivity.startActivity(getActivity(), code,
                ((GiftCardScanActivity)getActivity()).getPaymentMethodBO(), procedence);
    }

    @Optional
    @OnClick(R.id.scan_gift_card__manual_scan)
    public void onManualScanClicked() {
        // The keyboard switch and the analytics event both happen only under a ScanBaseActivity
        // host.
        if (getActivity() != null && getActivity() instanceof ScanBaseActivity) {
            ((ScanBaseActivity)getActivity()).onActionKeyboardClick();
            AnalyticsHelper.INSTANCE.onSwitchedToManualScan();
        }
    }

    /**
     * Loading state has no effect on this screen.
     */
    @Override
    public void setLoading(boolean b) {

    }
}

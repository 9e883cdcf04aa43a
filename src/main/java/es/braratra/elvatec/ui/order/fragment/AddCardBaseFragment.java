/*
 * Base screen for entering a payment card. Subclasses supply the form-specific validation and the
 * building of payment requests and payment data. The base handles the card.io scan round trip, the
 * loader, error dialogs, the warning banner and analytics forwarding. The injected presenter and
 * bus must be set before onResume, and the analytics view model is created in onViewCreated. Field
 * error messages gathered through setupMessageError are exposed through the mandatory and error
 * getters until clearField resets them.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.squareup.otto.Bus;

import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.task.events.UpdateToolbarEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

public abstract class AddCardBaseFragment extends SecureQuaravoFragment implements AddCardContract.View, TextView.OnEditorActionListener {

    public static final String DATA_PAYMENT_METHOD = "DATA_PAYMENT_METHOD";


    //region VAR
    protected AddCreditCardAnalyticsViewModel addCreditCardAnalyticsViewModel;

    @Inject
    protected AddCardContract.Presenter presenter;

    /**
     * Last non-empty label message collected by setupMessageError; it stays null until one is seen
     * or after clearField.
     */
    private String mandatoryField;
    /**
     * Last non-empty error message collected by setupMessageError, reset together with
     * mandatoryField in clearField.
     */
    private String errorField;

    @Inject
    Bus bus;
    //endregion

    //region UI
    @Nullable
    @BindView(es.braratra.elvatec.R.id.warning_text)
    TextView paymentWarningView;

    @Nullable
    @BindView(es.braratra.elvatec.R.id.warning_container)
    View warningContainerView;

    @Nullable
    @BindView(R.id.loading)
    View loader;
    //endregion

    public static final String DATA_PAYMENT_DATA = "DATA_PAYMENT_DATA";

    /**
     * Request code for the scan activity; onActivityResult handles a result only when its request
     * code is this value, 20.
     */
    private static final int MY_SCAN_REQUEST_CODE = 20;
    /**
     * Card data from an earlier selection; a null value means there is nothing to compare or
     * recover.
     */
    protected PaymentDataBO previousPaymentData;


    //region LIFECYCLE
    @Override
    protected int getLayoutResource() {
        return es.braratra.elvatec.R.layout.fragment_add_card;
    }

    @Override
    protected abstract void initializeView();

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar is refreshed each time this screen returns to the
        // foreground.
        bus.post(new UpdateToolbarEvent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, and onCardSuccessfulAdded dereferences it, so
        // that callback must not arrive before onViewCreated.
        addCreditCardAnalyticsViewModel = ViewModelProviders.of(this).get(AddCreditCardAnalyticsViewModel.class);

    }
    //endregion

    //region getters
    public PaymentMethodBO getPaymentMethod() {
        return presenter.getPaymentMethodBO();
    }
    //endregion

    protected boolean validatePreviousPrintablePan(String printablePan) {
        // True only when earlier data exists and its description equals the given PAN text; the
        // argument must be non-null whenever earlier data exists.
        return previousPaymentData != null && printablePan.equals(previousPaymentData.getDescription());
    }

    protected String recoverPreviousCardNumber() {
        // Only PaymentCardBO carries a number, so any other kind of earlier payment data, or none,
        // yields null.
        return previousPaymentData != null && previousPaymentData instanceof PaymentCardBO ? ((PaymentCardBO) previousPaymentData).getNumber() : null;
    }

    //region ACTIONS
    @Optional
    @OnClick(R.id.add_card_cvv_info_link)
    public void onCvvInfoLink() {
        presenter.notifyCCVEventClick();
        // Opens the info screen with the CVV title and a fixed content key.
        InfoSpotActivity.startActivity(getActivity(), getString(es.braratra.elvatec.R.string.cvv_info_title), "APP2_ESpot_PaymentCVV");
    }

    @Optional
    @OnClick({R.id.ll_scan_card, R.id.add_card__label__scan})
    public void scanCard() {
        // The scan starts only when ViewUtils.canUse accepts the host activity; otherwise the tap
        // does nothing, including tracking.
        if (ViewUtils.canUse(getActivity())) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);

            // These card.io extras require CVV and expiry, keep manual entry available, and hide
            // the library logo and scan instructions.
            scanIntent.putExtra("io.card.payment.requireCVV", true);
            scanIntent.putExtra("io.card.payment.requireExpiry", true);
            scanIntent.putExtra("io.card.payment.suppressManual", false);
            scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
            scanIntent.putExtra("io.card.payment.useCardIOLogo", false);
            scanIntent.putExtra("io.card.payment.hideLogo", true);
            scanIntent.putExtra("io.card.payment.scanInstructions", false);

            startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);

            presenter.trackScanPageView();
        }
    }
    //endregion

    //region ACTIONS
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, null intents and intents without the scan extra are all
        // ignored.
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            // An empty formatted number is dropped, so subclasses receive only scans that produced
            // digits.
            if (!scanResult.getFormattedCardNumber().isEmpty()) {
                setScannedCardResults(scanResult);
            }
        }
    }
    //endregion

    //region COMMON METHODS
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // A search action on a non-empty field acts like the OK button and consumes the event. The
        // cast requires the host to be a PaymentMethodsActivity. Empty text or any other action
        // returns false and leaves handling to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(textView.getText().toString())) {
            ((PaymentMethodsActivity) getActivity()).onOkButtonClick();
            return true;
        } else {
            return false;
        }
    }

    public abstract void updatePaymentMethodSelected();

    public abstract Boolean checkFieldValidations();

    public abstract String generatePrintablePan(String cardPan);

    public abstract boolean isPaymentModeSelectionEnabled();

    public abstract PaymentModeRequestBO buildPaymentModeRequest();

    public abstract PaymentDataBO buildPaymentData();

    public void showWarningMessage(Boolean show) {
        boolean isShowWarning;
        // The banner appears only when all four conditions hold. For example, show true with an
        // empty warning text keeps the container hidden.
        isShowWarning = (show && (paymentWarningView != null && !TextUtils.isEmpty(paymentWarningView.getText().toString()) && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_validation_dialog)));
        ViewUtils.setVisible(isShowWarning, warningContainerView);
    }

    @Override
    public void onCardAddedToWallet() {
        // Hosts other than PaymentMethodBaseActivity are left open after the card is added.
        if (getActivity() instanceof PaymentMethodBaseActivity) {
            ((PaymentMethodBaseActivity) getActivity()).onBackPressed(true);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // This does nothing while the fragment is detached or when the layout has no loading view.
        if (getActivity() != null) {
            if (loader != null) {
                if (isLoading) {
                    loader.setVisibility(View.VISIBLE);
                } else {
                    loader.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog is shown only while attached, because it needs the activity as context.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
    //endregion

    public void setScannedCardResults(CreditCard scanResult) {
    }

    public abstract PaymentDataBO getPreviousPaymentData();

    //region ANALYTICS
    @Override
    public void onCardSuccessfulAdded(PaymentAnalyticsType paymentType,
                                      PaymentListPresenter.PaymentMode paymentMode,
                                      PaymentMethodBO
                                              paymentMethodBO) {
        // Relies on the view model created in onViewCreated.
        addCreditCardAnalyticsViewModel.onCardSuccessfulAdded(paymentType, paymentMode, paymentMethodBO);

    }

    //endregion

    @Override
    public String getMandatoryField() {
        return mandatoryField;
    }

    @Override
    public String getErrorField() {
        return errorField;
    }

    @Override
    public void clearField() {
        mandatoryField = null;
        errorField = null;
    }

    /**
     * The false and true variants of getErrorMessage are stored separately. Each one overwrites
     * its field only when it is non-empty, so an empty message keeps the earlier value until
     * clearField.
     */
    public void setupMessageError(TextInputView view) {
        String labelMessage = view.getErrorMessage(false);
        String errorMessage = view.getErrorMessage(true);
        if (!TextUtils.isEmpty(labelMessage)) {
            mandatoryField = labelMessage;
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            errorField = errorMessage;
        }
    }
}

/*
 * Hosts payment-method selection and entry during checkout. Static starters build an intent
 * carrying origin flags or a PaymentDataBO, and onCreate copies those extras into fields the
 * activity inherits. getFragment uses those flags to pick the first fragment shown. When either
 * NFC resource flag is enabled, a view model reads a card by NFC, receives the intent forwarded
 * from onNewIntent, and follows the resume and pause callbacks. Each card it reports opens a
 * credit card form fragment. onOkButtonClick validates the fragment currently shown and routes to
 * the summary, a government-id screen or a payment-modes step, or it announces the validation
 * errors through accessibility.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentMethodsActivity extends PaymentMethodBaseActivity {

    /**
     * Public intent key so that other screens can read or set the gift-list origin flag; the
     * wizard and payment-data keys stay private to these starters.
     */
    public static final String KEY_COMES_FROM_GIFTLIST = "KEY_COMES_FROM_GIFTLIST";
    public static final String KEY_COMES_FROM_SUMMARY = "KEY_COMES_FROM_SUMMARY";
    private static final String KEY_COMES_FROM_WIZARD = "KEY_COMES_FROM_WIZARD";
    private static final String KEY_PAYMENT_DATA_BO = "KEY_PAYMENT_DATA_BO";

    /**
     * Set only by the NFC observer to the credit card form it creates, separate from the inherited
     * fragment field that onOkButtonClick inspects.
     */
    protected QuaravoFragment mFragment;
    /**
     * Stays null unless an NFC resource flag is on; every lifecycle hook checks for null before
     * using it.
     */
    protected NfcPaymentMethodViewModel mNfcPaymentMethodViewModel;

    @Inject
    CartManager mCartManager;
    @Inject
    @Named("PaymentMethodsPresenter")
    PaymentMethodBaseContract.Presenter presenter;

    /**
     * Copies the caller's FROM_EDIT_TEEN boolean onto the new intent so that the flag survives
     * into this screen, and uses the bottom slide-in animation.
     */
    public static void startActivity(Activity from) {
        if (ViewUtils.canUse(from)) {
            Intent intent = new Intent(from, PaymentMethodsActivity.class);
            intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(from, "FROM_EDIT_TEEN"));
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * Delegates with comesFromSummary set to false.
     */
    public static void startActivity(Activity from, boolean comesFromGiftlist) {
        if (ViewUtils.canUse(from)) {
            startActivity(from, comesFromGiftlist, false);
        }
    }

    public static void startActivity(Activity from, boolean comesFromGiftlist, boolean comesFromSummary) {
        if (ViewUtils.canUse(from)) {
            Intent intent = new Intent(from, PaymentMethodsActivity.class);
            intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(from, "FROM_EDIT_TEEN"));
            intent.putExtra(KEY_COMES_FROM_GIFTLIST, comesFromGiftlist);
            intent.putExtra(KEY_COMES_FROM_SUMMARY, comesFromSummary);
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * Passes the payment data as a parcelable extra; unlike the other starters it does not forward
     * FROM_EDIT_TEEN.
     */
    public static void startActivity(Activity from, PaymentDataBO paymentDataBO) {
        if (ViewUtils.canUse(from)) {
            Intent intent = new Intent(from, PaymentMethodsActivity.class);
            intent.putExtra(KEY_PAYMENT_DATA_BO, paymentDataBO);
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * Wizard entry slides in from the right instead of from the bottom, matching step-by-step
     * navigation.
     */
    public static void startActivityFromWizard(Activity from) {
        if (ViewUtils.canUse(from)) {
            Intent intent = new Intent(from, PaymentMethodsActivity.class);
            intent.putExtra(KEY_COMES_FROM_WIZARD, true);
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    public static void startActivityFromWizard(Activity from, PaymentDataBO paymentDataBO) {
        if (ViewUtils.canUse(from)) {
            Intent intent = new Intent(from, PaymentMethodsActivity.class);
            intent.putExtra(KEY_COMES_FROM_WIZARD, true);
            intent.putExtra(KEY_PAYMENT_DATA_BO, paymentDataBO);
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each hasExtra check leaves the inherited field at its existing value when the caller did
        // not send that key, instead of forcing it to false.
        if (getIntent().hasExtra(KEY_COMES_FROM_WIZARD)) {
            comesFromWizard = getIntent().getBooleanExtra(KEY_COMES_FROM_WIZARD, false);
        }

        if (getIntent().hasExtra(KEY_COMES_FROM_GIFTLIST)) {
            isComingFromGiftlist = getIntent().getBooleanExtra(KEY_COMES_FROM_GIFTLIST, false);
        }

        if (getIntent().hasExtra(KEY_COMES_FROM_SUMMARY)) {
            isComingFromSummary = getIntent().getBooleanExtra(KEY_COMES_FROM_SUMMARY, false);
        }

        if (getIntent().hasExtra(KEY_PAYMENT_DATA_BO)) {
            paymentDataBO = getIntent().getParcelableExtra(KEY_PAYMENT_DATA_BO);
        }

        // NFC is set up when either the form-level or list-level resource flag is true. With both
        // flags false the view model is never created, and the lifecycle hooks skip NFC.
        if (ResourceUtil.getBoolean(R.bool.nfc_in_creditcard_form) || ResourceUtil.getBoolean(R.bool.nfc_payment_list)) {
            mNfcPaymentMethodViewModel = ViewModelProviders.of(this).get(NfcPaymentMethodViewModel.class);
            mNfcPaymentMethodViewModel.initNfc(this);
            // Observing with this activity as lifecycle owner limits delivery of read cards to
            // while the activity is started.
            mNfcPaymentMethodViewModel.getPaymentMethodBO().observe(this, mPaymentMethodBOObserver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands new intents to the view model, which is how a card read by NFC reaches it while
        // this activity is already running.
        if (mNfcPaymentMethodViewModel != null) {
            mNfcPaymentMethodViewModel.onNewIntent(intent);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        super.configureActivityBuilder(builder);

        // With checkout steps enabled, the tabbed checkout toolbar replaces the default one and
        // its back control is hidden.
        if (ResourceUtil.getBoolean(R.bool.checkout_steps)) {
            builder.setToolbar(R.layout.toolbar_checkout_tabs_payment).setToolbarBack(false);
        }

        return builder;
    }

    @Override
    public PaymentMethodBaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public PaymentListPresenter.PaymentMode getPaymentMode() {
        // Always requests both payment modes, and getFragment passes that value to the summary
        // fragment.
        return PaymentListPresenter.PaymentMode.BOTH;
    }

    @Override
    public QuaravoFragment getFragment() {
        QuaravoFragment fragment;

        // The wizard flag wins over the gift-list flag. For example, an intent with both flags
        // true still gets the wizard variant.
        if (comesFromWizard) {
            fragment = PaymentMethodSummaryFragment.newInstanceFromWizard(getPaymentMode());
        } else if (isComingFromGiftlist) {
            fragment = PaymentMethodSummaryFragment.newInstance(getPaymentMode(), isComingFromGiftlist);
        } else {
            fragment = PaymentMethodSummaryFragment.newInstance(getPaymentMode());
        }

        return fragment;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onOkButtonClick() {
        // A Boolean rather than a boolean, because checkFieldValidations may return null; null is
        // treated the same as a failed validation.
        Boolean validation;

        if (fragment instanceof AddCardBaseFragment) {
            validation = ((AddCardBaseFragment) fragment).checkFieldValidations();
            if (validation != null && validation) {
                ((AddCardBaseFragment) fragment).updatePaymentMethodSelected();
                PaymentDataBO paymentDataBO = ((AddCardBaseFragment) fragment).buildPaymentData();
                PaymentModeRequestBO paymentModeRequestBO = ((AddCardBaseFragment) fragment).buildPaymentModeRequest();

                // With grouped payment data, a mandatory government id sends the user to
                // GovernmentIdActivity before the summary; otherwise the user goes straight to the
                // summary.
                if (ResourceUtil.getBoolean(R.bool.group_payment_data)) {
                    if (paymentDataBO.isGovernmentIdMandatory()) {
                        GovernmentIdActivity.startActivity(getActivity());
                    } else {
                        goToSummary();
                    }
                } else {
                    // A card that already carries a payment mode needs no further choice. Any
                    // other payment data pushes PaymentModesFragment with the request built above,
                    // keeping the wizard flag.
                    if (paymentDataBO instanceof PaymentCardBO && ((PaymentCardBO) paymentDataBO).getPaymentMode() != null) {
                        goToSummary();
                    } else {
                        super.addFragment(PaymentModesFragment.newInstance(paymentModeRequestBO, paymentDataBO, comesFromWizard));
                    }
                }
            } else {
                setupAccessibilityAddInvalid();
            }

        } else if (fragment instanceof KlarnaPaymentMethodFragment) {
            if (((KlarnaPaymentMethodFragment) fragment).validateFields()) {
                ((KlarnaPaymentMethodFragment) fragment).okClicked();
                goToSummary();
            } else {
                setupAccessibilityAddInvalid();
            }
        } else {
            // For any other fragment the OK button behaves like back.
            onBackPressed();
        }
    }

    /**
     * Observer for the paymentMethodBO coming from the nfc
     */
    private final Observer<PaymentMethodBO> mPaymentMethodBOObserver = new Observer<PaymentMethodBO>() {
        @Override
        public void onChanged(PaymentMethodBO paymentMethodBO) {
            // Builds the credit card form from the card read by NFC, paired with the first payment
            // data entry of the cart's current checkout request, and keeps the gift-list flag.
            mFragment = CreditCardFormFragment.newInstance(paymentMethodBO,
                    mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0), isComingFromGiftlist);
            addFragment(mFragment);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcPaymentMethodViewModel != null) {
            mNfcPaymentMethodViewModel.onResume();
            // After resuming NFC listening, the view model is told to finish any card read in
            // progress.
            mNfcPaymentMethodViewModel.finishNfcReadCard();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNfcPaymentMethodViewModel != null) {
            mNfcPaymentMethodViewModel.onPause(this);
        }
    }

    /**
     * Builds one spoken message from the fragment's mandatory-field and wrong-field texts, each
     * joined with its localized label, then announces it on the fragment's view.
     */
    private void setupAccessibilityAddInvalid() {
        StringBuilder accessibilityText = new StringBuilder();
        String messageMandatoryField = null;
        String messageWrongField = null;

        boolean isAccessibility = fragment instanceof BaseContract.AccessibilityFormView;

        // Both messages are read before clearField runs; calling clearField first could lose the
        // texts that need announcing. Fragments without the accessibility form contract leave both
        // messages null, so nothing is appended.
        if (isAccessibility) {
            messageMandatoryField = ((BaseContract.AccessibilityFormView) fragment).getMandatoryField();
            messageWrongField = ((BaseContract.AccessibilityFormView) fragment).getErrorField();

            ((BaseContract.AccessibilityFormView) fragment).clearField();
        }

        if (!TextUtils.isEmpty(messageMandatoryField)) {
            StringBuilderExtensions.addPreparedContent(accessibilityText, messageMandatoryField,
                    ResourceUtil.getString(R.string.mandatory_field));
        }

        if (!TextUtils.isEmpty(messageWrongField)) {
            StringBuilderExtensions.addPreparedContent(accessibilityText, messageWrongField,
                    ResourceUtil.getString(R.string.wrong_field));
        }

        // Without a current fragment there is no view to announce on, so the announcement is
        // skipped.
        if (this.fragment != null) {
            AccessibilityHelper.announceForAccessibility(this.fragment.getView(), accessibilityText);
        }
    }
}

/*
 * Shows a card the user already chose and asks for its three-digit security code. On accept, it
 * writes that code into the matching card in the cart's checkout request and closes the screen
 * with RESULT_OK. newInstance passes the previous payment data as an argument, onCreate reads it,
 * and initializeView fills the read-only number and holder fields from it. Validator errors arrive
 * in validationError, which shows the warning, and any edit hides the warning again through
 * onTextChanged.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentAddedSuccessActivity;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.VisaMasterCardCodeValidator;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Fragment to request Cvv2 code to proceed the payment
 */

public class CreditCardCvvVerificationFormFragment extends AddCardBaseFragment implements ValidationListener, TextWatcher {

    /**
     * Placed before the last CARD_NUMBER_SHOW_LAST characters in generatePrintablePan.
     */
    private static final String CARD_NUMBER_MASK_PREFIX = "**** **** **** ";
    /**
     * Returned in full by generatePrintablePan when the PAN is too short to show its last digits.
     */
    private static final String CARD_NUMBER_MASK_FULL = "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf";
    private static final int CARD_NUMBER_SHOW_LAST = 4;

    @Inject
    CartManager cartManager;

    @Inject
    FormatManager formatManager;

    @BindView(R.id.verification_cvv_card_code)
    TextInputView cardCodeInputView;

    @BindView(R.id.verification_cvv_card_holder)
    TextInputView cardHolderInputView;

    @BindView(R.id.add_card_card_number)
    TextInputView cardNumberInputView;

    @BindView(R.id.add_card_card_type_icon)
    @Nullable
    ImageView cardIcon;

    /**
     * Stores the data under "DATA_PAYMENT_DATA", the key onCreate reads back, and injects
     * dependencies right away so they are set before the fragment is attached.
     */
    public static CreditCardCvvVerificationFormFragment newInstance(PaymentDataBO paymentData) {
        CreditCardCvvVerificationFormFragment fragment = new CreditCardCvvVerificationFormFragment();
        Bundle data = new Bundle();
        data.putParcelable("DATA_PAYMENT_DATA", paymentData);
        fragment.setArguments(data);
        DIManager.getAppComponent().inject(fragment);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the arguments that newInstance sets.
        previousPaymentData = (PaymentDataBO) getArguments().getParcelable("DATA_PAYMENT_DATA");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_verification_cvv_card;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {

        // The length filter stops input at three characters before the code validator ever sees
        // the value.
        cardCodeInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        cardCodeInputView.setHintText(getString(R.string.add_payment_cvv_code));
        cardCodeInputView.setRequiredValidationListener(this);
        cardCodeInputView.setRequiredInput(true);
        VisaMasterCardCodeValidator validator = new VisaMasterCardCodeValidator();
        validator.setValidationListener(this);
        cardCodeInputView.setInputValidator(validator);
        cardCodeInputView.setInputWatcher(this);

        // The image path is relative, so it is joined to the store's static URL from the session.
        // This is skipped when the layout has no icon or the card has no image.
        if (cardIcon != null && previousPaymentData.getImage() != null) {
            String iconUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl() + previousPaymentData.getImage();
            ImageLoaderExtension.loadImage(cardIcon, iconUrl);
        }

        cardNumberInputView.setEnabled(false);
        // The card description is shown in a disabled field. The text direction is forced to
        // left-to-right so the masked digits keep their order in right-to-left locales.
        cardNumberInputView.setValue(previousPaymentData.getDescription());
        cardNumberInputView.setTextDirection(View.TEXT_DIRECTION_LTR);

        // The holder is set, lower-cased, only when the title is non-empty, so toLowerCase is
        // never called on null.
        if (!TextUtils.isEmpty(previousPaymentData.getTitle())) {
            cardHolderInputView.setValue(previousPaymentData.getTitle().toLowerCase());
        }
        cardHolderInputView.setEnabled(false);
        // The code is the only editable input, so it takes focus.
        cardCodeInputView.requestInputFocus();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The OK item appears only when the brand flag is set; it calls the same clickOnCardSave
        // as the accept button.
        if (BrandConstants.SHOW_GO_NEXT) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_ok) {
            clickOnCardSave();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Marked optional because the layout may lack the accept button; the OK menu item also calls
     * this method.
     */
    @OnClick(R.id.verification_cvv_accept)
    @Optional
    public void clickOnCardSave() {
        if (checkFieldValidations()) {
            // Finds the first PaymentCardBO in the checkout request whose description equals the
            // previous card's description, sets its CVV, and stops. If no card matches, nothing is
            // written, but the screen still closes with RESULT_OK.
            if (previousPaymentData != null && cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData() != null && cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0) {
                for (PaymentDataBO paymentDataSelected : cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData()) {
                    if (paymentDataSelected instanceof PaymentCardBO && previousPaymentData.getDescription().equals(((PaymentCardBO) paymentDataSelected).getDescription())) {
                        ((PaymentCardBO) paymentDataSelected).setCvv2(cardCodeInputView.getValue());
                        break;
                    }
                }
            }

            final FragmentActivity activity = getActivity();

            // setResult runs before onBackPressed so the caller receives RESULT_OK as the screen
            // closes. Nothing happens if the activity is gone or already finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(Activity.RESULT_OK);
                activity.onBackPressed();
            }
        }
    }

    @Override
    public Boolean checkFieldValidations() {
        Boolean valid = true;

        if (!cardCodeInputView.validate()) {
            if (valid) {
                cardCodeInputView.requestInputFocus();
                valid = false;
                presenter.trackFormError("error_tarjeta_credito", ErrorField.CVV);
            }
        }

        showWarningMessage(!valid);

        return valid;
    }

    @Override
    public void updatePaymentMethodSelected() {
        // Tracks the added-card event. It then opens the success activity for a result when the
        // activity is usable and the resource flag is true; otherwise it posts
        // PaymentSelectedEvent at once. The success path continues in onActivityResult.
        PaymentDataBO paymentDataBO = buildPaymentData();
        presenter.trackPaymentMethod("tarjeta_anadida_ok", paymentDataBO);
        if (ViewUtils.canUse(getActivity()) && ResourceUtil.getBoolean(R.bool.should_show_added_wallet_payment_activity_success)) {
            WalletPaymentAddedSuccessActivity.startActivityForResult(this, paymentDataBO);
        } else {
            bus.post(new PaymentSelectedEvent(paymentDataBO));
        }
    }

    @Override
    public PaymentModeRequestBO buildPaymentModeRequest() {
        return null;
    }

    @Override
    public PaymentDataBO buildPaymentData() {
        return null;
    }

    @Override
    public PaymentDataBO getPreviousPaymentData() {
        return previousPaymentData;
    }

    @Override
    public boolean isPaymentModeSelectionEnabled() {
        return false;
    }

    /**
     * Example: "4111111111111111" becomes "**** **** **** 1111"; "1234" becomes "**** **** ****
     * 1234"; a three-character PAN returns CARD_NUMBER_MASK_FULL.
     */
    @Override
    public String generatePrintablePan(String pan) {
        if (pan.length() >= CARD_NUMBER_SHOW_LAST) {
            return CARD_NUMBER_MASK_PREFIX + pan.substring(pan.length() - CARD_NUMBER_SHOW_LAST, pan.length());
        }
        return CARD_NUMBER_MASK_FULL;
    }

    @Override
    public void validationError(String message) {
        // The text is set even when empty, so an empty message clears old text; only a non-empty
        // message makes the warning visible.
        paymentWarningView.setText(message);
        if (!TextUtils.isEmpty(message)) {
            showWarningMessage(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the code hides a warning shown earlier.
        showWarningMessage(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Of the setters here, only this one acts. The number and holder come from the previous
     * payment data, so the other setters do nothing.
     */
    @Override
    public void setCVV(String paramSelected) {
        cardCodeInputView.setValue(paramSelected);
    }

    @Override
    public void setCardNumber(String paramSelected) {

    }

    @Override
    public void setHolder(String cardHolder) {

    }

    @Override
    public void setExpireDate(Integer expirationMonth, Integer expirationYear) {

    }

    @Override
    public void setNifNie(String nifNie) {

    }

    @Override
    public void setCardNumberFocusListener(View.OnFocusChangeListener focusListener) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event is posted only when the request code matches, the result is RESULT_OK and the
        // extras contain "PAYMENT_DATA_SELECTED". The payment data returned by the success
        // activity is passed on; any other result is ignored.
        if (requestCode == WalletPaymentAddedSuccessActivity.WALLET_PAYMENT_SUCCESS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                && data.getExtras().containsKey("PAYMENT_DATA_SELECTED")) {
            bus.post(new PaymentSelectedEvent((PaymentDataBO) data.getExtras().getParcelable("PAYMENT_DATA_SELECTED")));
        }
    }

}

/*
 * Asks the user to re-enter a card number and, once it passes validation, writes it into a card
 * already in the cart's checkout request. The previous payment data comes in through the fragment
 * arguments and identifies, by description, which PaymentCardBO to update. Input is grouped as
 * "0000 0000 0000 0000" while the user types, and warnings are hidden on every edit. An entry
 * passes if it matches the previous printable number or if the card validator accepts it. On a
 * successful save the activity gets RESULT_OK and navigates back. Contract methods for building
 * payment data or filling other fields are no-ops or return null because this form has only the
 * card number.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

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
import es.braratra.elvatec.ui.widget.input.BaseInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.CreditCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

public class AffinityPanVerificationFormFragment extends AddCardBaseFragment implements ValidationListener, TextWatcher {

    /**
     * Number of trailing digits left visible by generatePrintablePan.
     */
    private static final int CARD_NUMBER_SHOW_LAST = 4;
    private static final String CARD_NUMBER_MASK_FULL = "●●●● ●●●● ●●●● ●●●●";
    /**
     * Ends with a space so the four visible digits follow a separate group, e.g. "●●●● ●●●● ●●●●
     * 1234".
     */
    private static final String CARD_NUMBER_MASK_PREFIX = "●●●● ●●●● ●●●● ";

    @BindView(R.id.affinity_validation_card_number)
    TextInputView cardNumberInputView;

    @Inject
    CartManager cartManager;

    @Inject
    FormatManager formatManager;

    /**
     * Stores the data under "DATA_PAYMENT_DATA", the key onCreate reads back. It injects at once
     * so the injected fields are set before any lifecycle callback runs.
     */
    public static AffinityPanVerificationFormFragment newInstance(PaymentDataBO previousPaymentData) {
        AffinityPanVerificationFormFragment fragment = new AffinityPanVerificationFormFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("DATA_PAYMENT_DATA", previousPaymentData);
        fragment.setArguments(extras);
        DIManager.getAppComponent().inject(fragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the inherited previousPaymentData field; getArguments is non-null only for
        // instances built through newInstance.
        previousPaymentData = getArguments().getParcelable("DATA_PAYMENT_DATA");
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_verification_affinity_pan_fragment;
    }

    @Override
    protected void initializeView() {
        CreditCardValidator creditCardValidator = new CreditCardValidator(7);
        // Routes validator messages to validationError, which shows them in the warning view.
        creditCardValidator.setValidationListener(this);
        cardNumberInputView.setInputValidator(creditCardValidator);
        cardNumberInputView.setHintText(getString(R.string.add_payment_card_account));
        cardNumberInputView.setRequiredInput(true);
        cardNumberInputView.setRequiredValidationListener(this);

        /* APPLY A CARD NUMBER PATTERN 0000 0000 0000 0000 */
        cardNumberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides a warning left from an earlier failed validation.
                showWarningMessage(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are inserted only while the view reports WRITTING status, so other change
                // states are left unformatted. Typing a fifth digit turns "12345" into "1234 5" by
                // inserting at index 4, and lengths 10 and 15 insert at 9 and 14. The insert
                // re-triggers this callback at lengths 6, 11 or 16, none of which match, so it
                // does not recurse.
                if (BaseInputView.TextChangeStatus.WRITTING
                        .equals(cardNumberInputView.getTextChangeStatus())) {
                    int length = editable.length();
                    if (length == 5 || length == 10 || length == 15) {
                        String SPACE_CHARACTER = " ";
                        switch (length) {
                            case 5:
                                editable.insert(4, SPACE_CHARACTER);
                                break;
                            case 10:
                                editable.insert(9, SPACE_CHARACTER);
                                break;
                            case 15:
                                editable.insert(14, SPACE_CHARACTER);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The previous-number match is checked first and short-circuits, so an unchanged masked number
     * skips the validator. On failure the input is focused, the error is tracked for the card
     * number field and the warning is shown; on success the warning is hidden.
     */
    @Override
    public Boolean checkFieldValidations() {
        Boolean res = true;
        Boolean validateCard = validatePreviousPrintablePan(cardNumberInputView.getValue()) || cardNumberInputView.validate();

        if (!validateCard && res) {
            cardNumberInputView.requestInputFocus();
            res = false;
            presenter.trackFormError("error_affinity", ErrorField.CARD_NUMBER);
        }

        showWarningMessage(!res);

        return res;
    }

    @Override
    public PaymentDataBO getPreviousPaymentData() {
        return previousPaymentData;
    }

    /**
     * Keeps only the last four characters: "4111111111111111" becomes "●●●● ●●●● ●●●● 1111". Input
     * shorter than four characters gets the fully masked string.
     */
    @Override
    public String generatePrintablePan(String pan) {
        if (pan.length() >= CARD_NUMBER_SHOW_LAST) {
            return CARD_NUMBER_MASK_PREFIX + pan.substring(pan.length() - CARD_NUMBER_SHOW_LAST);
        }
        return CARD_NUMBER_MASK_FULL;
    }

    @Override
    public void validationError(String messageError) {
        paymentWarningView.setText(messageError);
        if (!TextUtils.isEmpty(messageError)) {
            showWarningMessage(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        showWarningMessage(false);
    }

    @Override
    public void setCardNumberFocusListener(View.OnFocusChangeListener onFocusChangeListener) {
        cardNumberInputView.setTextInputOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Reached from the accept view and from the toolbar OK item. Proceeds only if validation
     * passes.
     */
    @Optional
    @OnClick(R.id.affinity_validation_accept)
    public void clickOnCardSave() {

        if (checkFieldValidations()) {

            // Searches the checkout's payment list only when previous data exists and the list is
            // non-empty. The first PaymentCardBO whose description equals the previous one gets
            // the typed value, spaces included; break stops after that card. With no match nothing
            // is changed, yet the result is still RESULT_OK.
            if (previousPaymentData != null &&
                    cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData() != null
                    && cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0) {
                for (PaymentDataBO payment : cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData()) {
                    if (payment instanceof PaymentCardBO) {
                        PaymentCardBO paymentCard = (PaymentCardBO) payment;
                        if (previousPaymentData.getDescription().equals(paymentCard.getDescription())) {
                            paymentCard.setNumber(cardNumberInputView.getValue());
                            break;
                        }
                    }
                }
            }
            FragmentActivity activity = getActivity();
            // Skips setting a result and navigating back on a missing or finishing activity.
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(Activity.RESULT_OK);
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The OK menu item appears only when the brand flag enables it.
        if (BrandConstants.SHOW_GO_NEXT) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int idMenu = item.getItemId();

        switch (idMenu) {
            // Same save path as the accept button, and the event counts as handled.
            case R.id.menu_ok:
                clickOnCardSave();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isPaymentModeSelectionEnabled() {
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public PaymentDataBO buildPaymentData() {
        return null;
    }

    @Override
    public void updatePaymentMethodSelected() {

    }

    @Override
    public PaymentModeRequestBO buildPaymentModeRequest() {
        return null;
    }

    @Override
    public void setHolder(String holder) {
    }

    @Override
    public void setNifNie(String nifNie) {
    }

    @Override
    public void setCardNumber(String cardNumber) {
    }

    @Override
    public void setCVV(String cvv) {
    }

    @Override
    public void setExpireDate(Integer expireMonth, Integer expireYear) {
    }

}

/*
 * Collects an American Express card number, CID code, holder and expiry in an add-card form and
 * turns them into payment data for checkout. newInstance packs the payment method, any previous
 * payment data, the analytics procedence and a wallet flag into arguments, which onCreate reads
 * back and passes to the presenter. initializeView sets each TextInputView's length filters,
 * validators and watchers, so every change hides the warning and re-checks whether the save button
 * may be enabled. checkFieldValidations gates the form, and buildPaymentData reads the same fields
 * to fill the presenter's PaymentMethodBO and a new PaymentCardBO, which
 * updatePaymentMethodSelected posts on the bus.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.widget.input.BaseInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.AmexCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.CardDateValidator;
import es.braratra.elvatec.ui.widget.input.validator.CreditCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import io.card.payment.CreditCard;

import java.util.Calendar;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class AmexFormFragment extends AddCardBaseFragment implements TextWatcher, ValidationListener {

    /**
     * Masks for generatePrintablePan: the prefix plus the last four digits gives the same 4, 6, 5
     * grouping as the full mask, and the full mask alone is used when fewer than four characters
     * are available.
     */
    private static final String CARD_NUMBER_MASK_PREFIX = "●●●● ●●●●●● ●";
    private static final String CARD_NUMBER_MASK_FULL = "●●●● ●●●●●● ●●●●●";

    private static final int CARD_NUMBER_SHOW_LAST = 4;

    private static final String KEY_IS_FROM_WALLET = "KEY_IS_FROM_WALLET";

    @BindView(R.id.add_card_month_year) TextInputView monthYearInputView;
    @BindView(R.id.add_card_card_code) TextInputView cardCodeInputView;
    @BindView(R.id.add_card_card_holder) TextInputView cardHolderInputView;
    @BindView(R.id.add_card_card_number) TextInputView cardNumberInputView;
    @BindView(R.id.add_card_card_type_icon) ImageView cardIcon;
    @BindView(R.id.add_card__button__save) View saveButton;

    @BindView(R.id.add_card__container__save_data) View savePaymentAndShippingContainer;

    @Inject CartManager cartManager;
    @Inject FormatManager formatManager;

    /**
     * True only when the payment method type is exactly "AMEXInstallments"; it is returned by
     * isPaymentModeSelectionEnabled.
     */
    private boolean paymentModeSelectionEnabled;
    /**
     * Read from the arguments in onCreate and defaulting to false; when true, the save-data
     * container stays hidden.
     */
    private boolean isFromWallet;

    /**
     * Method to create a new instance of {@link AmexFormFragment}.
     *
     * @return a new instance of {@link AmexFormFragment}.
     */
    public static AmexFormFragment newInstance(PaymentMethodBO paymentMethodBO, PaymentDataBO previousPaymentData,
                                               ProcedenceAnalyticsPayment procedence, boolean isFromWallet) {
        AmexFormFragment fragment = new AmexFormFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_PAYMENT_METHOD", paymentMethodBO);
        bundle.putParcelable("DATA_PAYMENT_DATA", previousPaymentData);
        bundle.putSerializable("key_procedence", procedence);
        bundle.putBoolean(KEY_IS_FROM_WALLET, isFromWallet);
        fragment.setArguments(bundle);

        // The instance is injected here through the app component, separately from the
        // injection(AppComponent) hook below.
        DIManager.getAppComponent().inject(fragment);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created through newInstance
        // or these reads throw.
        ProcedenceAnalyticsPayment procedence = (ProcedenceAnalyticsPayment) getArguments().getSerializable(
                "key_procedence");
        PaymentMethodBO paymentMethodBO = getArguments().getParcelable("DATA_PAYMENT_METHOD");
        previousPaymentData = getArguments().getParcelable("DATA_PAYMENT_DATA");
        isFromWallet = getArguments().getBoolean(KEY_IS_FROM_WALLET, false);
        // Only the installments variant enables payment-mode selection; a null type gives false
        // because equals is called on the literal.
        paymentModeSelectionEnabled = "AMEXInstallments".equals(paymentMethodBO.getType());
        // The analytics type is fixed to DEFAULT_PAYMENT for this form, whatever the procedence.
        presenter.init(paymentMethodBO, previousPaymentData, PaymentAnalyticsType.DEFAULT_PAYMENT, procedence);

        // The shared-element move transition is applied only when the resource flag enables it.
        if (ResourceUtil.getBoolean(R.bool.checkout__transition_elements_enabled)) {
            TransitionInflater transitionInflater = TransitionInflater.from(getContext());
            Transition transition = transitionInflater.inflateTransition(android.R.transition.move);
            setSharedElementEnterTransition(transition);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_card;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected void initializeView() {

        //hide save container when user comes from wallet
        ViewUtils.setVisible(!isFromWallet && !StoreUtils.hideSavePaymentDataCheck(),
                savePaymentAndShippingContainer);

        // The CID field is limited to four characters; AmexCodeValidator judges the content and
        // reports through validationError.
        cardCodeInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        cardCodeInputView.setHintText(getString(R.string.add_payment_cid_code));
        cardCodeInputView.setInputWatcher(this);
        cardCodeInputView.setRequiredInput(true);
        cardCodeInputView.setRequiredValidationListener(this);
        AmexCodeValidator cardCodeValidator = new AmexCodeValidator();
        cardCodeValidator.setValidationListener(this);
        cardCodeInputView.setInputValidator(cardCodeValidator);
        // cardIcon is an optional binding and may be null; no image is loaded when the presenter
        // has no icon URL.
        if (cardIcon != null) {
            String urlIconPaymentMethod = presenter.getUrlIconPaymentMethod();
            if (urlIconPaymentMethod != null) {
                ImageLoaderExtension.loadImage(cardIcon, urlIconPaymentMethod);
            }
        }

        cardHolderInputView.setHintText(getString(R.string.add_payment_owner));
        cardHolderInputView.setInputWatcher(this);
        cardHolderInputView.setRequiredInput(true);
        cardHolderInputView.setRequiredValidationListener(this);

        // Seventeen characters hold fifteen digits plus the two spaces inserted by the watcher
        // below.
        cardNumberInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(17) });
        cardNumberInputView.setHintText(getString(R.string.add_payment_card_account));
        cardNumberInputView.setRequiredInput(true);
        cardNumberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardNumberValidator = new CreditCardValidator(getPaymentMethod().getCode());
        creditCardNumberValidator.setValidationListener(this);
        cardNumberInputView.setInputValidator(creditCardNumberValidator);
        // Forced left-to-right so the grouped digits keep their order in right-to-left locales.
        cardNumberInputView.setTextDirection(View.TEXT_DIRECTION_LTR);
        // The card number gets its own watcher instead of the fragment, so it repeats the warning
        // reset and save-button check and adds digit grouping.
        cardNumberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showWarningMessage(false);
                setButtonSaveEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are inserted only while the view reports WRITTING status. At length 5,
                // e.g. 37144, a space goes at index 4, giving 3714 4; at length 12, e.g. 3714
                // 4963539, one goes at index 11, giving 3714 496353 9. The insert fires this
                // watcher again, but the new lengths 6 and 13 match no case, so nothing more is
                // inserted.
                if (BaseInputView.TextChangeStatus.WRITTING.equals(cardNumberInputView.getTextChangeStatus())) {
                    int length = s.length();
                    switch (length) {
                        case 5:
                            s.insert(4, " ");
                            break;
                        case 12:
                            s.insert(11, " ");
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // The expiry is picked in a date dialog on the child fragment manager; getDateSelected
        // later supplies its month and year.
        monthYearInputView.enableDateDialog(getChildFragmentManager(), true);
        monthYearInputView.setHintText(getString(R.string.add_payment_date));
        monthYearInputView.setRequiredInput(true);
        monthYearInputView.setRequiredValidationListener(this);
        CardDateValidator cardDateValidator = new CardDateValidator();
        // Date errors use their own listener: the message goes to the warning view and the dialog
        // reopens, without the showWarningMessage(true) call made in validationError.
        cardDateValidator.setValidationListener(new ValidationListener() {
            @Override
            public void validationError(String errorMessage) {
                KotlinCompat.setTextSafely(paymentWarningView, errorMessage);
                monthYearInputView.showDateDialog();
            }
        });
        monthYearInputView.setInputValidator(cardDateValidator);
        monthYearInputView.setInputWatcher(this);
    }

    /**
     * Fields are checked in a fixed order: number, CID, holder, expiry. validate() is evaluated
     * before granted, so it still runs on each later field after a failure, but only the first
     * failure gets focus, an error message and a tracked form error. When
     * validatePreviousPrintablePan accepts the number text, its validator is skipped by
     * short-circuit. The warning is shown exactly when some field failed.
     */
    @Override public Boolean checkFieldValidations() {
        boolean granted = true;
        boolean isPrevPrintablePan = validatePreviousPrintablePan(cardNumberInputView.getValue());

        if (!(isPrevPrintablePan || cardNumberInputView.validate()) && granted) {
            setupMessageError(cardNumberInputView);
            cardNumberInputView.requestInputFocus();
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CARD_NUMBER);
            granted = false;
        }

        if (!cardCodeInputView.validate() && granted) {
            cardCodeInputView.requestInputFocus();
            setupMessageError(cardCodeInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CVV);
            granted = false;
        }

        if (!cardHolderInputView.validate() && granted) {
            cardHolderInputView.requestInputFocus();
            setupMessageError(cardHolderInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CARD_HOLDER);
            granted = false;
        }

        if (!monthYearInputView.validate() && granted) {
            monthYearInputView.requestInputFocus();
            setupMessageError(monthYearInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.EXPIRATION_DATE);
            granted = false;
        }

        showWarningMessage(!granted);

        return granted;
    }

    /**
     * The button is enabled only when all four fields are non-empty; whether the content is valid
     * is left to checkFieldValidations. saveButton is an optional binding, hence the null check.
     */
    private void setButtonSaveEnable() {
        if (saveButton != null) {
            boolean isVisible = !cardNumberInputView.getValue().isEmpty() && !cardHolderInputView.getValue().isEmpty()
                    && !cardCodeInputView.getValue().isEmpty() && !monthYearInputView.getValue().isEmpty();
            saveButton.setEnabled(isVisible);
        }
    }

    @Override public void updatePaymentMethodSelected() {
        // buildPaymentData() is called once, so the event and the tracking call receive the same
        // PaymentDataBO, built from the same form state.
        PaymentDataBO paymentData = buildPaymentData();
        bus.post(new PaymentSelectedEvent(paymentData));
        presenter.trackPaymentMethod("affinity_anadida_ok", paymentData);
    }

    @Override public boolean isPaymentModeSelectionEnabled() {
        return paymentModeSelectionEnabled;
    }

    @Override public PaymentDataBO getPreviousPaymentData() {
        return previousPaymentData;
    }

    @Override public PaymentDataBO buildPaymentData() {
        String pan = cardNumberInputView.getValue().replace(" ", "");
        // When validatePreviousPrintablePan accepts the text, the real number comes from
        // recoverPreviousCardNumber; otherwise the typed number is used without its spaces.
        String paddedPan = validatePreviousPrintablePan(cardNumberInputView.getValue()) ? recoverPreviousCardNumber() : pan;
        String cid = cardCodeInputView.getValue();
        String owner = cardHolderInputView.getValue();

        PaymentMethodBO paymentMethod = presenter.getPaymentMethodBO();
        // Order matters: the payment code name and payment method are copied from the method's
        // name before setName overwrites it with the holder, so the title set below is the
        // holder's name while the payment name keeps the method name.
        paymentMethod.setPaymentCodeName(paymentMethod.getName());
        paymentMethod.setPaymentMethod(paymentMethod.getName());
        paymentMethod.setCode(paymentMethod.getCode());
        paymentMethod.setPrintablePan(generatePrintablePan(paddedPan));
        paymentMethod.setName(owner);

        // Calendar months are zero-based, so one is added: a selected December (MONTH 11) is sent
        // as 12.
        PaymentCardBO paymentData = new PaymentCardBO(paddedPan, cid, monthYearInputView.getDateSelected().get(Calendar.MONTH) + 1,
                monthYearInputView.getDateSelected().get(Calendar.YEAR), owner, null, paymentMethod.getType(), paymentMethod.getKind());

        paymentData.setTitle(paymentMethod.getName());
        paymentData.setPaymentName(paymentMethod.getPaymentMethod());
        paymentData.setDescription(paymentMethod.getPrintablePan());
        paymentData.setImage(
                DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethod));
        // A null code becomes an empty string rather than a null payment code.
        String paymentCode =  paymentMethod.getCode() != null ? paymentMethod.getCode().toString() : "";
        paymentData.setPaymentCode(paymentCode);
        paymentData.setUsedForWallet(paymentMethod.getUsedForWallet());

        return paymentData;
    }

    @Override public PaymentModeRequestBO buildPaymentModeRequest() {
        // The grouping spaces are removed so the request carries digits only; the amount is the
        // cart's total order truncated by intValue and formatted by FormatManager.getFloatPrice.
        String cardNumber = cardNumberInputView.getValue().replace(" ", "");
        PaymentModeRequestBO paymentModeRequestBO = new PaymentModeRequestBO();
        paymentModeRequestBO.setNumber(cardNumber);
        paymentModeRequestBO.setAmount(
                formatManager.getFloatPrice(cartManager.getShopCart().getTotalOrder().intValue()).toString());
        return paymentModeRequestBO;
    }

    /**
     * Keeps only the last four characters: for 371449635398431 it returns the prefix mask followed
     * by 8431, and any input shorter than four characters gives the full mask.
     */
    @Override public String generatePrintablePan(String cardNumber) {
        String printablePan = CARD_NUMBER_MASK_FULL;
        if (cardNumber.length() >= CARD_NUMBER_SHOW_LAST) {
            printablePan = CARD_NUMBER_MASK_PREFIX + cardNumber.substring(cardNumber.length() - CARD_NUMBER_SHOW_LAST);
        }
        return printablePan;
    }

    /**
     * IMPLEMENT METHODS FOR TextWatcher
     */

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Serves the CID, holder and expiry fields: each edit hides the warning and re-checks the save
     * button.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        showWarningMessage(false);
        setButtonSaveEnable();
    }

    @Override public void afterTextChanged(Editable s) {

    }

    /**
     * IMPLEMENT METHODS FOR ValidationListener
     */

    @Override public void validationError(String errorMessage) {
        // Receives errors from the CID and number validators and from the required-input checks;
        // the text is set even when empty, but the warning is shown only for a non-empty message.
        KotlinCompat.setTextSafely(paymentWarningView, errorMessage);
        if (!TextUtils.isEmpty(errorMessage)) {
            showWarningMessage(true);
        }
    }

    @Override public void setCardNumberFocusListener(View.OnFocusChangeListener listener) {
        cardNumberInputView.setTextInputOnFocusChangeListener(listener);
    }

    @Override
    public void setNifNie(String nif) {

    }

    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberInputView.setValue(cardNumber);
    }

    @Override
    public void setCVV(String cvv) {
        cardCodeInputView.setValue(cvv);
    }

    @Override
    public void setExpireDate(Integer expiryMonth, Integer expiryYear) {
        // Both parts are needed; if either is null the date field keeps its current value.
        if (expiryYear == null || expiryMonth == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        // The incoming month is one-based and Calendar's is zero-based, so expiryMonth 12 becomes
        // 11; the day is set to 1 and the time of day keeps the current clock value.
        c.set(expiryYear, expiryMonth - 1, 1);
        monthYearInputView.setDate(c.getTimeInMillis());
    }

     @Override
     public void setHolder(String holder) {
        cardHolderInputView.setValue(holder);
     }

    /**
     * BUTTONS
     */
    @OnClick({R.id.add_card_card_save, R.id.add_card__button__save})
    @Optional public void clickOnCardSave() {
        // Saving is handed to the hosting activity; in any other host the click does nothing.
        if(getActivity() instanceof PaymentMethodBaseActivity) {
            ((PaymentMethodBaseActivity) getActivity()).onOkButtonClick();
        }
    }

    @Override public void setScannedCardResults(CreditCard scanResult) {
        // The full card number from the scan is placed in the field.
        if (cardNumberInputView != null && !TextUtils.isEmpty(scanResult.cardNumber)) {
            cardNumberInputView.setValue(scanResult.cardNumber);
        }
        // Empty scan values leave the existing text untouched, and setExpireDate ignores a missing
        // month or year.
        if (cardCodeInputView != null && !TextUtils.isEmpty(scanResult.cvv)) cardCodeInputView.setValue(scanResult.cvv);
        if (cardCodeInputView != null) setExpireDate(scanResult.expiryMonth, scanResult.expiryYear);
    }
}

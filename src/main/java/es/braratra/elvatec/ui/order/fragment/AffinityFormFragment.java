/*
 * Builds and validates the add-card form for the two affinity payment types, then turns the
 * entered values into a PaymentAffinityBO that is posted to the payment flow. newInstance packs
 * the arguments, onCreate reads them back and initializes the presenter, and initializeView wires
 * validators, text watchers and the payment-mode LiveData. Once the card number field holds eight
 * or more characters, each change asks the view model for payment modes, and the observer fills
 * the mode selector from a successful response. A type of "AffinityInstallments" shows CVV and
 * expiry and hides NIF/NIE, while any other type does the reverse; validation, the save-button
 * state and buildPaymentData all follow that split.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.bo.PaymentModeResponseBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity;
import es.braratra.elvatec.ui.widget.input.BaseInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.CardDateValidator;
import es.braratra.elvatec.ui.widget.input.validator.CreditCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.VisaMasterCardCodeValidator;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Implements ValidationListener and TextWatcher so the fragment itself can be passed as the
 * required-field error listener and as the shared watcher for the holder, CVV, expiry and NIF/NIE
 * inputs; of the watcher callbacks, only onTextChanged does any work.
 */
public class AffinityFormFragment extends AddCardBaseFragment implements ValidationListener, TextWatcher {

    /**
     * Used only when the PAN is shorter than CARD_NUMBER_SHOW_LAST characters, so that no digits
     * are exposed.
     */
    private static final String CARD_NUMBER_MASK_FULL = "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf";
    /**
     * Ends in a space so the last four digits follow directly: "4111111111111111" becomes this
     * prefix plus "1111".
     */
    private static final String CARD_NUMBER_MASK_PREFIX = "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf ";
    private static final int CARD_NUMBER_SHOW_LAST = 4;

    @BindView(R.id.add_card_card_save)
    View addCardView;
    @BindView(R.id.add_card_card_holder)
    TextInputView cardHolderInputView;
    @BindView(R.id.add_card_card_code)
    TextInputView cvvView;
    @BindView(R.id.add_card_month_year)
    TextInputView monthYearSelectorView;
    @BindView(R.id.add_card__input__payment_mode)
    TextInputView paymentModeInput;
    @BindView(R.id.add_card_nif_nie)
    TextInputView nifNieView;
    @BindView(R.id.add_card__button__save)
    View saveButton;
    @BindView(R.id.add_card_card_number)
    TextInputView cardNumberInputView;
    @BindView(R.id.add_card__container__selected_method)
    ViewGroup containerSelectedMethod;
    @BindView(R.id.add_card__img__logo)
    ImageView imagePaymentMethod;
    @BindView(R.id.add_card__label__name)
    TextView labelName;
    @BindView(R.id.add_card__container__save_data)
    LinearLayout containerSaveData;
    @BindView(R.id.add_address__check__save_data)
    CompoundButton checkSaveData;

    @Inject
    FormatManager formatManager;
    @Inject
    CartManager cartManager;

    private PaymentMethodBO paymentMethodBO;
    private List<PaymentModeBO> paymentModeList;
    private boolean paymentModeSelectionEnabled;
    private AddCreditCardViewModel addCreditCardViewModel;
    private boolean isFromSummary = false;

    /**
     * Only a SUCCESS resource with a non-empty mode list changes state. It stores the list, copies
     * it into the presenter's payment method, rebuilds the selector and shows it unless the host
     * is the wallet activity. Any other resource, including a non-success status or an empty list,
     * hides the selector and keeps the previous list.
     */
    private Observer<Resource<PaymentModeResponseBO>> paymentModesObserver = resource -> {
        if (resource != null && resource.status == Status.SUCCESS && resource.data != null && CollectionExtensions.isNotEmpty(resource.data.getPaymentModes())) {
            paymentModeList = resource.data.getPaymentModes();
            presenter.getPaymentMethodBO().setPaymentModes(paymentModeList);
            setupPaymentModesView();
            ViewUtils.setVisible((!(getActivity() instanceof WalletPaymentMethodActivity)), paymentModeInput);
        } else
            ViewUtils.setVisible(false, paymentModeInput);
    };

    @Inject
    SessionData mSessionData;

    /**
     * The argument keys must match the ones read in onCreate. Dependencies are injected here,
     * before the fragment is attached.
     */
    public static AffinityFormFragment newInstance(PaymentMethodBO paymentMethodBO, PaymentDataBO previousPaymentData,
                                                   ProcedenceAnalyticsPayment procedence) {
        AffinityFormFragment fragment = new AffinityFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_PAYMENT_METHOD", paymentMethodBO);
        bundle.putParcelable("DATA_PAYMENT_DATA", previousPaymentData);
        bundle.putSerializable("key_procedence", procedence);
        fragment.setArguments(bundle);

        DIManager.getAppComponent().inject(fragment);
        return fragment;
    }

    // LIFE CYCLE METHODS.

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was created through newInstance. paymentMethodBO must be non-null,
        // because getType is called on it on the next lines.
        paymentMethodBO = getArguments().getParcelable("DATA_PAYMENT_METHOD");
        previousPaymentData = getArguments().getParcelable("DATA_PAYMENT_DATA");
        ProcedenceAnalyticsPayment procedence = (ProcedenceAnalyticsPayment) getArguments().getSerializable("key_procedence");

        // Both affinity types enable mode selection; the flag is only exposed through
        // isPaymentModeSelectionEnabled.
        this.paymentModeSelectionEnabled = "Affinity".equals(paymentMethodBO.getType()) || "AffinityInstallments".equals(paymentMethodBO.getType());

        // Must run before initializeView, which reads presenter.getPaymentMethodBO() for the
        // validator code and the mode request.
        presenter.init(paymentMethodBO, previousPaymentData, PaymentAnalyticsType.AFFINITY_PAYMENT, procedence);
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // The selector stays disabled until a mode list arrives; setupPaymentModesView re-enables
        // it.
        if (paymentModeInput != null)
            paymentModeInput.getInput().setEnabled(false);

        // The view model is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle.
        addCreditCardViewModel = ViewModelProviders.of(this).get(AddCreditCardViewModel.class);
        addCreditCardViewModel.getPaymentModesLiveData().observe(this, paymentModesObserver);

        this.cardHolderInputView.setHintText(getString(R.string.add_payment_owner));
        this.cardHolderInputView.setRequiredInput(true);
        this.cardHolderInputView.setRequiredValidationListener(this);
        this.cardHolderInputView.setInputWatcher(this);

        // The validator receives the method's code so the number is checked against this payment
        // method.
        CreditCardValidator creditCardValidator = new CreditCardValidator(presenter.getPaymentMethodBO().getCode());
        creditCardValidator.setValidationListener(this);
        this.cardNumberInputView.setInputValidator(creditCardValidator);
        this.cardNumberInputView.setHintText(getString(R.string.add_payment_card_account));
        this.cardNumberInputView.setRequiredInput(true);
        this.cardNumberInputView.setRequiredValidationListener(this);
        this.cardNumberInputView.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.cardNumberInputView.setInputWatcher(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Separate the typed card number into groups of four digits
                if (BaseInputView.TextChangeStatus.WRITTING.equals(cardNumberInputView.getTextChangeStatus())) {
                    // Adds a separator after each group of four digits while the user is typing.
                    // Typing "12345" (length 5) inserts at index 4, giving "1234 5"; lengths 10
                    // and 15 insert at 9 and 14. The insert fires afterTextChanged again, but the
                    // length is then 6, 11 or 16, so no second space is added.
                    switch (s.length()) {
                        case 5:
                            s.insert(4, " ");
                            break;
                        case 10:
                            s.insert(9, " ");
                            break;
                        case 15:
                            s.insert(14, " ");
                            break;
                    }
                }

                // The eight characters include spaces, so "1234 567" (seven digits) already
                // triggers a request. Each further change issues a new request while the length
                // stays at eight or more.
                if (s.length() >= 8) {
                    if (paymentModeInput != null) {
                        PaymentModeRequestBO paymentModeRequestBO = buildPaymentModeRequest();
                        String paymentMethodType = presenter.getPaymentMethodBO().getType();

                        if (paymentMethodType != null)
                            addCreditCardViewModel.requestPaymentModes(paymentMethodType, paymentModeRequestBO);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same behaviour as the fragment's own onTextChanged: clears the warning and
            // re-evaluates the save button.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showWarningMessage(false);
                setButtonSaveEnable();
            }


        });

        // Inside the wallet activity, both the mode selector and the save-data checkbox are
        // hidden. The checkbox is also hidden when the store configuration says so.
        ViewUtils.setVisible((!(getActivity() instanceof WalletPaymentMethodActivity)), paymentModeInput);
        ViewUtils.setVisible((!(getActivity() instanceof WalletPaymentMethodActivity)) && !StoreUtils.hideSavePaymentDataCheck(),
                containerSaveData);

        String iconUrl = presenter.getUrlIconPaymentMethod();
        if (imagePaymentMethod != null && iconUrl != null)
            ImageLoaderExtension.loadImage(imagePaymentMethod, iconUrl);

        // Auto-focus happens only when accessibility is off and the resource flag is set. The
        // keyboard is opened after a delay rather than at once.
        if (!AccessibilityHelper.isAccessibilityEnabled(getContext())
                && ResourceUtil.getBoolean(R.bool.open_keyboard_after_load_screen)) {
            this.cardNumberInputView.getInput().requestFocus();
            this.cardNumberInputView.getInput().postDelayed(
                    () -> KeyboardUtils.showSoftKeyboard(cardNumberInputView.getInput()),
                    AppConstants.DELAY_OPEN_KEYBOARD.intValue());
        }

        // Runs after the card number setup, because it decides which of the type-specific fields
        // exist for validation and for the save button.
        setupFieldVisibility();
        setupAccessibility();
    }

    /**
     * Makes the save and add-card views announce as buttons, and gives the selected-method
     * container a description built from the label text plus the payment-method string.
     */
    private void setupAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(saveButton);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addCardView);

        if (labelName != null && containerSelectedMethod != null) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilderExtensions.addPreparedContent(stringBuilder, labelName.getText(), getString(R.string.payment_method));
            containerSelectedMethod.setContentDescription(stringBuilder);
        }
    }

    /**
     * Wraps each mode as a selector item, with the name as the visible text and the id as the send
     * code. String.valueOf turns a null name or id into "null". buildPaymentData later matches the
     * selected send code back against the mode ids, so both must come from the same list.
     */
    private void setupPaymentModesView() {
        List<InputSelectorItem> list = new ArrayList<>();
        for (final PaymentModeBO paymentModeBO : paymentModeList) {
            InputSelectorItem item = new InputSelectorItem() {
                @Override
                public String getVisualName() {
                    return String.valueOf(paymentModeBO.getName());
                }

                @Override
                public String getSendCode() {
                    return String.valueOf(paymentModeBO.getId());
                }
            };
            list.add(item);
        }
        // The selector becomes required only once modes exist; the validation step also checks
        // that the list is non-empty.
        paymentModeInput.setRequiredInput(true);
        paymentModeInput.setSelectionItems(list, getFragmentManager());
        paymentModeInput.getInput().setEnabled(true);
    }

    private void setupFieldVisibility() {
        if ("AffinityInstallments".equals(paymentMethodBO.getType())) {
            // Installments.
            nifNieView.setVisibility(View.GONE);
            cvvView.setVisibility(View.VISIBLE);
            monthYearSelectorView.setVisibility(View.VISIBLE);

            // The CVV is limited to three characters.
            this.cvvView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            this.cvvView.setHintText(getString(R.string.add_payment_cvv_code));
            this.cvvView.setRequiredValidationListener(this);
            this.cvvView.setRequiredInput(true);
            VisaMasterCardCodeValidator visaMasterCardCodeValidator = new VisaMasterCardCodeValidator();
            visaMasterCardCodeValidator.setValidationListener(this);
            this.cvvView.setInputValidator(visaMasterCardCodeValidator);
            this.cvvView.setInputWatcher(this);

            monthYearSelectorView.enableDateDialog(getChildFragmentManager(), true);
            monthYearSelectorView.setRequiredInput(true);
            monthYearSelectorView.setHintText(getString(R.string.add_payment_date));
            monthYearSelectorView.setRequiredValidationListener(this);

            // A date error writes the message straight into the warning view and reopens the date
            // dialog. It bypasses validationError, so showWarningMessage is not called from here.
            CardDateValidator cardDateValidator = new CardDateValidator();
            cardDateValidator.setValidationListener(new ValidationListener() {
                @Override
                public void validationError(String message) {
                    paymentWarningView.setText(message);
                    monthYearSelectorView.showDateDialog();
                }
            });
            monthYearSelectorView.setInputValidator(cardDateValidator);
            monthYearSelectorView.setInputWatcher(this);

        } else {
            // Affinity normal.
            nifNieView.setVisibility(View.VISIBLE);
            cvvView.setVisibility(View.GONE);
            monthYearSelectorView.setVisibility(View.GONE);

            this.nifNieView.setHintText(getString(R.string.add_card_nif_nie));
            this.nifNieView.setRequiredInput(true);
            this.nifNieView.setRequiredValidationListener(this);
            NifNieValidator nifNieValidator = new NifNieValidator();
            nifNieValidator.setValidationListener(this);
            this.nifNieView.setInputValidator(nifNieValidator);
            this.nifNieView.setInputWatcher(this);
        }
    }

    /**
     * Checks the fields in this order: card number, CVV, holder, NIF/NIE, expiry, payment mode.
     * validate() still runs on every applicable field, but the res guard means only the first
     * failure gets focus, an error message and an analytics event. The warning is shown exactly
     * when some field failed.
     */
    @Override
    public Boolean checkFieldValidations() {
        Boolean res = true;

        // A number that matches the masked PAN of the previous payment counts as valid and skips
        // number validation; buildPaymentData then swaps in the real number.
        Boolean isExCardNumber = validatePreviousPrintablePan(cardNumberInputView.getValue());
        if (!isExCardNumber) {
            if (!this.cardNumberInputView.validate()) {
                if (res) {
                    res = false;
                    this.cardNumberInputView.requestInputFocus();
                    setupMessageError(this.cardNumberInputView);
                    presenter.trackFormError("error_affinity", ErrorField.CARD_NUMBER);
                }
            }
        }
        // isShown skips hidden fields, so CVV and expiry are checked only for installments, and
        // NIF/NIE only for the plain affinity type.
        if (this.cvvView.isShown() && !this.cvvView.validate()) {
            if (res) {
                res = false;
                this.cvvView.requestInputFocus();
                setupMessageError(this.cvvView);
                presenter.trackFormError("error_tarjeta_credito", ErrorField.CVV);
            }
        }
        if (!this.cardHolderInputView.validate()) {
            if (res) {
                res = false;
                this.cardHolderInputView.requestInputFocus();
                setupMessageError(this.cardHolderInputView);
                presenter.trackFormError("error_affinity", ErrorField.CARD_HOLDER);
            }
        }
        if (this.nifNieView.isShown() && !this.nifNieView.validate()) {
            if (res) {
                res = false;
                this.nifNieView.requestInputFocus();
                setupMessageError(this.nifNieView);
                presenter.trackFormError("error_affinity", ErrorField.NIF_NIE);
            }
        }
        if (this.monthYearSelectorView.isShown() && !this.monthYearSelectorView.validate()) {
            if (res) {
                res = false;
                this.monthYearSelectorView.requestInputFocus();
                setupMessageError(this.monthYearSelectorView);
                presenter.trackFormError("error_tarjeta_credito", ErrorField.EXPIRATION_DATE);
            }
        }
        // The payment mode is required only once a non-empty mode list has been received and the selector is shown.
        if (CollectionExtensions.isNotEmpty(paymentModeList) && paymentModeInput != null && paymentModeInput.isShown() && !paymentModeInput.validate()) {
            if (res) {
                res = false;
                paymentModeInput.requestInputFocus();
                setupMessageError(paymentModeInput);
            }
        }

        showWarningMessage(!res);
        return res;
    }

    @Override
    public PaymentModeRequestBO buildPaymentModeRequest() {
        // Spaces from the typing format are removed before the number is sent.
        String value = cardNumberInputView.getValue().replace(" ", "");
        String vatin = nifNieView.getValue().toUpperCase();
        PaymentModeRequestBO paymentModeRequestBO = new PaymentModeRequestBO();
        paymentModeRequestBO.setNumber(value);
        paymentModeRequestBO.setVatin(vatin);
        // The cart total is truncated to an int before formatManager converts it, and the result
        // is sent as a string.
        paymentModeRequestBO.setAmount(formatManager.getFloatPrice(Integer.valueOf(cartManager.getShopCart().getTotalOrder().intValue())).toString());
        return paymentModeRequestBO;
    }

    @Override
    public boolean isPaymentModeSelectionEnabled() {
        return this.paymentModeSelectionEnabled;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_affinity_card;
    }

    @Override
    public void setExpireDate(Integer month, Integer year) {
        // NOT INPLEMENTED.
    }

    @Override
    public void setCVV(String cvv) {
        // NOT INPLEMENTED.
    }

    @Override
    public PaymentDataBO getPreviousPaymentData() {
        return previousPaymentData;
    }

    @Override
    public PaymentDataBO buildPaymentData() {
        // The value is taken without spaces; if it is the previous masked PAN, it is replaced by
        // the stored full number.
        String cardNumber = this.cardNumberInputView.getValue().replace(" ", "");
        if (validatePreviousPrintablePan(cardNumberInputView.getValue())) {
            cardNumber = recoverPreviousCardNumber();
        }
        String nifNie = this.nifNieView.getValue().toUpperCase();
        String cardHolder = this.cardHolderInputView.getValue();
        PaymentMethodBO paymentMethodBO = presenter.getPaymentMethodBO();
        // The original method name is copied into the code name and payment method before setName
        // overwrites it with the card holder, so this order must be kept.
        paymentMethodBO.setPaymentCodeName(paymentMethodBO.getName());
        paymentMethodBO.setPaymentMethod(paymentMethodBO.getName());
        paymentMethodBO.setPrintablePan(generatePrintablePan(cardNumber));
        paymentMethodBO.setName(cardHolder);
        paymentMethodBO.setCode(paymentMethodBO.getCode());

        PaymentAffinityBO paymentAffinityBO;
        String cvv = this.cvvView.getValue();
        // Calendar.MONTH is zero-based, so adding one gives months 1 to 12; for example, January
        // is 0 and becomes 1.
        int expireMonth = this.monthYearSelectorView.getDateSelected().get(Calendar.MONTH) + 1;
        int expireYear = this.monthYearSelectorView.getDateSelected().get(Calendar.YEAR);

        // Installments use the card-style constructor with CVV and expiry. Every other type uses
        // the short form with holder and NIF/NIE, so the CVV and date read above are not used for
        // it.
        if ("AffinityInstallments".equals(paymentMethodBO.getType())) {
            paymentAffinityBO = new PaymentAffinityBO(cardNumber, cvv, expireMonth, expireYear, cardHolder, null, paymentMethodBO.getType(),
                    paymentMethodBO.getKind());
        } else {
            paymentAffinityBO = new PaymentAffinityBO(cardNumber, cardHolder, nifNie, null);
        }

        // At this point getName returns the card holder, because it was overwritten above. The
        // description is the masked PAN that was just set.
        paymentAffinityBO.setTitle(paymentMethodBO.getName());
        paymentAffinityBO.setDescription(paymentMethodBO.getPrintablePan());
        paymentAffinityBO.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO));
        paymentAffinityBO.setUsedForWallet(paymentMethodBO.getUsedForWallet());
        // A null code becomes an empty string.
        paymentAffinityBO.setPaymentCode(paymentMethodBO.getCode() != null ? paymentMethodBO.getCode().toString() : "");

        // If no mode id matches the selected send code, no mode and no mode list are set on the
        // result.
        if (paymentModeInput != null && paymentModeInput.getItemSelected() != null) {
            String key = paymentModeInput.getItemSelected().getSendCode();

            for (PaymentModeBO mode : paymentModeList) {
                if (mode.getId() != null && mode.getId().toString().equals(key)) {
                    paymentAffinityBO.setPaymentMode(mode);
                    paymentAffinityBO.setAvailablePaymentModes(paymentModeList);
                    break;
                }
            }
        }

        return paymentAffinityBO;
    }

    @Override
    public void updatePaymentMethodSelected() {
        // buildPaymentData runs once, and the same object is used for tracking and for the event.
        PaymentDataBO paymentBO = buildPaymentData();
        presenter.trackPaymentMethod("affinity_anadida_ok", paymentBO);
        bus.post(new PaymentSelectedEvent(paymentBO));
    }

    @Override
    public String generatePrintablePan(String pan) {
        // For "4111111111111111", the last four characters "1111" are appended to the prefix. For
        // "123", the full mask is returned.
        return (pan.length() >= CARD_NUMBER_SHOW_LAST)
                ? CARD_NUMBER_MASK_PREFIX + pan.substring((pan.length() - CARD_NUMBER_SHOW_LAST), pan.length())
                : CARD_NUMBER_MASK_FULL;
    }

    @Override
    public void validationError(String message) {
        // The text is set even when the message is empty, which clears the old one; the warning
        // becomes visible only for a non-empty message.
        if (paymentWarningView != null) {
            paymentWarningView.setText(message);
            if (!TextUtils.isEmpty(message)) {
                showWarningMessage(true);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showWarningMessage(false);
        setButtonSaveEnable();
    }

    private void setButtonSaveEnable() {
        if (saveButton != null) {
            // Enabled only when card number and holder are filled, and each of NIF/NIE, CVV and
            // expiry is either not VISIBLE or filled. This uses getVisibility, while
            // checkFieldValidations uses isShown.
            saveButton.setEnabled(!cardNumberInputView.getValue().isEmpty() &&
                    !cardHolderInputView.getValue().isEmpty() &&
                    (nifNieView.getVisibility() != View.VISIBLE || !nifNieView.getValue().isEmpty()) &&
                    (cvvView.getVisibility() != View.VISIBLE || !cvvView.getValue().isEmpty()) &&
                    (monthYearSelectorView.getVisibility() != View.VISIBLE || !monthYearSelectorView.getValue().isEmpty()));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void setCardNumberFocusListener(View.OnFocusChangeListener onFocusChangeListener) {
        cardNumberInputView.setTextInputOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberInputView.setValue(cardNumber);
    }

    @Override
    public void setHolder(String holder) {
        cardHolderInputView.setValue(holder);
    }

    @Override
    public void setNifNie(String nifNie) {
        this.nifNieView.setValue(nifNie);
    }


    @OnClick({2131427532, 2131427512})
    @Optional
    public void clickOnCardSave() {
        if (getActivity() != null && getActivity() instanceof PaymentMethodBaseActivity) {
            ((PaymentMethodBaseActivity) getActivity()).onOkButtonClick();
        }
    }

    @OnCheckedChanged({2131427510})
    @Optional
    public void onCheckSaveDataChange() {
        // Writes the checkbox state into the checkout request held by the cart repository, so
        // later checkout steps read the user's choice from there.
        DIManager.getAppComponent().getCartRepository().getChekoutRequestValue().setSavePaymentAndShippingData(checkSaveData.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

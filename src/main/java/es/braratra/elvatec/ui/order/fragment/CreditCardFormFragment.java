/*
 * Collects card number, security code, holder, expiry and, for instalment cards, a payment mode,
 * then turns them into a PaymentCardBO for the checkout or wallet flow. onCreate reads the payment
 * method and earlier payment data from the arguments and passes them to the presenter.
 * initializeView sets filters, validators and watchers on the inputs and subscribes to an
 * activity-scoped NFC view model and a fragment-scoped payment-mode view model. Typing or an NFC
 * read can replace the presenter's payment method with a grouped child method matched by card
 * number and, for instalment kinds, fetch payment modes into a selector. checkFieldValidations
 * reports whether the form is valid, and updatePaymentMethodSelected builds the card and posts it
 * on the bus, directly or after a wallet success screen.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.pro100svitlo.creditCardNfcReader.enums.EmvCardScheme;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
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
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentAddedSuccessActivity;
import es.braratra.elvatec.ui.widget.input.BaseInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.AmexCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.CardDateValidator;
import es.braratra.elvatec.ui.widget.input.validator.CreditCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.VisaMasterCardCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.AffinityMasterCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.specific.MasterCardRegexpValidator;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Validators and required checks on several inputs report errors to validationError here. The
 * holder, date and code inputs also share onTextChanged, while the number input gets its own
 * watcher that also formats the text.
 */
public class CreditCardFormFragment extends AddCardBaseFragment implements ValidationListener, TextWatcher {

    /**
     * Bundle key shared by newInstance and onCreate; the other argument keys are repeated as
     * literals in both places, so a rename must change both sides.
     */
    private static final String KEY_IS_FROM_WALLET = "KEY_IS_FROM_WALLET";

    @BindView(R.id.add_card_card_number) TextInputView cardNumberInputView;
    @BindView(R.id.add_card_card_code) TextInputView cardCodeInputView;
    @BindView(R.id.add_card_card_alias) TextInputView cardAliasInputView;
    @BindView(R.id.add_card_card_holder) TextInputView cardHolderInputView;
    @BindView(R.id.add_card_month_year) TextInputView monthYearInputView;
    @BindView(R.id.add_address__check__save_data) CompoundButton checkSaveData;
    @BindView(R.id.add_card__input__payment_mode) TextInputView paymentModeInput;
    @BindView(R.id.add_card_card_type_icon) ImageView cardIcon;
    @BindView(R.id.add_card__label__description) TextView creditCardDescription;
    @BindView(R.id.add_card__label__policy) RgpdPolicyComponentView rgpdPolicyComponentView;
    @BindView(R.id.add_card__image__nfc_card) ImageView nfcImage;
    @BindView(R.id.add_card__label__nfc_description) View nfcDescriptionLabel;
    @BindView(R.id.add_card__button__save) View saveButton;
    @BindView(R.id.add_card_card_save) View addCardSaveView;
    @BindView(R.id.ll_scan_card) ImageButton scanBtn;
    @BindView(R.id.add_card__container__save_data) View savePaymentAndShippingContainer;

    @BindView(R.id.add_card__container__selected_method) ViewGroup containerSelectedMethod;
    @BindView(R.id.add_card__label__name) TextView labelNameMethodSelected;
    @BindView(R.id.add_card__img__logo) ImageView imageMethodSelected;

    /**
     * Length limits for the number field count every character, including the spaces the number
     * watcher inserts while typing: 16 typed digits become 19 characters, which exactly fills
     * MAX_CARD_NUMBER_DEFAULT.
     */
    public static final int MAX_CARD_NUMBER_ISRACARD = 12;
    /**
     * Chosen by getCardNumberMaxLength for Visa methods.
     */
    private static final int MAX_CARD_NUMBER_VISA = 22;

    public static final int MAX_CARD_NUMBER_DEFAULT = 19;
    /**
     * Used as the number-field limit for Bancontact in setCardCodeValidation;
     * getCardNumberMaxLength gives Carte Bancaire the default of 19 instead.
     */
    public static final int MAX_CARD_NUMBER_CARTBANCAIRE = 22;
    /**
     * Length filters for the security code field, chosen in setCardCodeValidation.
     */
    public static final int MAX_CVV_NUMBER_AMEX = 4;
    public static final int MAX_CVV_NUMBER_DEFAULT = 3;

    /**
     * How many trailing digits generatePrintablePan keeps visible after the mask prefix.
     */
    private static final int CARD_NUMBER_SHOW_LAST = 4;

    @Inject CartManager cartManager;
    @Inject FormatManager formatManager;
    @Inject SessionData mSessionData;

    protected AddCreditCardViewModel addCreditCardViewModel;
    protected NfcPaymentMethodViewModel nfcPaymentMethodViewModel;

    /**
     * Null until the first payment-modes result arrives, then either the server list or an empty
     * list. checkFieldValidations only validates the mode selector when this list is non-empty.
     */
    private List<PaymentModeBO> paymentModeList;

    private boolean isComingFromGiftlist = false;
    private boolean isComingFromSummary = false;
    private boolean isNfcActive = false;
    private boolean isFromWallet = false;
    private boolean isGovernmentIdMandatory = false;
    /**
     * Computed once in onCreate from the type of the method passed in the arguments, so it does
     * not change when setCardTypeByNumber swaps in a child method.
     */
    private boolean paymentModeSelectionEnabled;
    /**
     * Identity cache for buildPaymentData: the method object last named there, and the name it had
     * before buildPaymentData overwrote it with the holder.
     */
    private PaymentMethodBO namedPaymentMethod;
    private String paymentMethodName;

    /**
     * Fills the form from a card read by NFC. After the number is set, the method is re-derived
     * from it and payment modes are requested, the same steps typing a number would trigger.
     */
    private Observer<PaymentCardBO> paymentCardObserver = paymentCard -> {
        if (paymentCard != null) {
            cardNumberInputView.setValue(paymentCard.getNumber());
            monthYearInputView.setValue(String.format("%s/%s", paymentCard.getMonth(), paymentCard.getYear()));
            setCardTypeByNumber();
            requestPaymentModes();
        }
    };

    /**
     * Any null, non-success, missing-data or empty-list result hides the payment mode input.
     * paymentModeList is emptied in that case, so checkFieldValidations and buildPaymentData
     * do not see an earlier list.
     */
    private Observer<Resource<PaymentModeResponseBO>> paymentModesObserver = paymentModeResponseResource -> {
        if (!(paymentModeResponseResource == null || paymentModeResponseResource.status != Status.SUCCESS || paymentModeResponseResource.data == null || !CollectionExtensions.isNotEmpty(
                paymentModeResponseResource.data.getPaymentModes()))) {
            // Success with a non-empty list: keeps the modes, records whether a government id is
            // required, and shows the selector.
            paymentModeList = paymentModeResponseResource.data.getPaymentModes();
            isGovernmentIdMandatory = paymentModeResponseResource.data.isGovernmentIdMandatory();
            // Stores the list on the presenter's current method, so the method object carries the
            // modes it was offered.
            presenter.getPaymentMethodBO().setPaymentModes(paymentModeList);
            setupPaymentModesView();
        } else {
            paymentModeList = new ArrayList<>();
            ViewUtils.setVisible(false, paymentModeInput);
        }
    };

    /**
     * Switches between the NFC hint with its animation and the camera scan button; a null value
     * leaves the views unchanged.
     */
    private final Observer<Boolean> nfcEnabledObserver = nfcEnabled -> {
        if (nfcEnabled != null) {
            isNfcActive = nfcEnabled;
            ViewUtils.setVisible(nfcEnabled, nfcDescriptionLabel, nfcImage);
            ViewUtils.setVisible(!nfcEnabled, scanBtn);
            // The animation is reset and restarted on each enabled event; the instanceof check
            // guards the cast in case the background is not a frame animation.
            if (nfcImage != null && nfcEnabled) {
                nfcImage.setBackgroundResource(R.drawable.nfc_animation);
                if (nfcImage.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable frameAnimation = (AnimationDrawable)nfcImage.getBackground();
                    if (frameAnimation != null) {
                        frameAnimation.start();
                    }
                }
            }
        }
    };

    /**
     * Wraps each payment mode as a selector item whose send code is the mode id as text.
     * String.valueOf of a null id gives "null", and buildPaymentData skips modes with a null id,
     * so such an item never maps back to a mode.
     */
    private void setupPaymentModesView() {

        List<InputSelectorItem> items = new ArrayList<>();
        for (final PaymentModeBO paymentModeBO : paymentModeList) {
            items.add(new InputSelectorItem() {
                @Override
                public String getVisualName() {
                    return paymentModeBO.getName();
                }

                @Override
                public String getSendCode() {
                    return String.valueOf(paymentModeBO.getId());
                }
            });
        }
        paymentModeInput.setRequiredInput(true);
        paymentModeInput.setSelectionItems(items, getFragmentManager());
        ViewUtils.setVisible(true, paymentModeInput);
    }

    /**
     * Checkout defaults: not from the summary, CHECKOUT procedence, not from the wallet.
     */
    public static CreditCardFormFragment newInstance(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataBO, boolean isComingFromGiftlist) {

        return newInstance(paymentMethodBO, paymentDataBO, isComingFromGiftlist, false, ProcedenceAnalyticsPayment.CHECKOUT, false);
    }

    /**
     * Packs every parameter into the arguments bundle so onCreate can restore them after the
     * fragment is recreated, then injects the fragment's dependencies right away.
     */
    public static CreditCardFormFragment newInstance(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataBO, boolean isComingFromGiftlist,
            boolean isComingFromSummary, ProcedenceAnalyticsPayment procedence, boolean isFromWallet) {

        CreditCardFormFragment creditCardFormFragment = new CreditCardFormFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA_PAYMENT_METHOD", paymentMethodBO);
        args.putParcelable("DATA_PAYMENT_DATA", paymentDataBO);
        args.putBoolean(KEY_IS_FROM_WALLET, isFromWallet);
        args.putBoolean("KEY_COMES_FROM_GIFTLIST", isComingFromGiftlist);
        args.putBoolean("KEY_COMES_FROM_SUMMARY", isComingFromSummary);
        args.putSerializable("key_procedence", procedence);
        creditCardFormFragment.setArguments(args);
        DIManager.getAppComponent().inject(creditCardFormFragment);
        return creditCardFormFragment;
    }

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_add_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcedenceAnalyticsPayment procedence = null;
        PaymentMethodBO paymentMethodBO;
        // Only the giftlist, summary and procedence reads are guarded; the reads below call
        // getArguments directly.
        if (getArguments() != null) {
            isComingFromGiftlist = getArguments().getBoolean("KEY_COMES_FROM_GIFTLIST", false);
            isComingFromSummary = getArguments().getBoolean("KEY_COMES_FROM_SUMMARY", false);
            procedence = (ProcedenceAnalyticsPayment)getArguments().getSerializable("key_procedence");
        }
        paymentMethodBO = getArguments().getParcelable("DATA_PAYMENT_METHOD");
        previousPaymentData = getArguments().getParcelable("DATA_PAYMENT_DATA");
        isFromWallet = getArguments().getBoolean(KEY_IS_FROM_WALLET, false);

        // Mode selection is on only for these six exact, case-sensitive method types.
        paymentModeSelectionEnabled =
                "AffinityInstallments".equals(paymentMethodBO.getType()) || "MasterCardInstallments".equals(
                        paymentMethodBO.getType()) || "VISAInstallments".equals(paymentMethodBO.getType()) || "VISAInstallmentsUniqueID".equals(
                        paymentMethodBO.getType()) || "MasterCardInstallmentsUniqueID".equals(
                        paymentMethodBO.getType()) || "IsracardInstallmentsUniqueID".equals(paymentMethodBO.getType());

        // The presenter is initialised here, before initializeView reads its method and icon URL.
        presenter.init(paymentMethodBO, previousPaymentData, PaymentAnalyticsType.DEFAULT_PAYMENT, procedence);

        // The shared-element move transition is set only when the resource flag enables it.
        if (ResourceUtil.getBoolean(R.bool.checkout__transition_elements_enabled)) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {

        // The NFC view model is scoped to the activity, so a card read elsewhere in the same
        // activity reaches this form; it is only used when the flag is on and the activity can be
        // used.
        if (ResourceUtil.getBoolean(R.bool.nfc_in_creditcard_form) && ViewUtils.canUse(getActivity())) {
            this.nfcPaymentMethodViewModel = ViewModelProviders.of(getActivity()).get(NfcPaymentMethodViewModel.class);
            nfcPaymentMethodViewModel.getPaymentCardLiveData().observe(this, paymentCardObserver);
            nfcPaymentMethodViewModel.getNfcEnabled().observe(this, nfcEnabledObserver);
        }

        // Scoped to this fragment; its payment-modes results arrive in paymentModesObserver.
        addCreditCardViewModel = ViewModelProviders.of(this).get(AddCreditCardViewModel.class);
        addCreditCardViewModel.getPaymentModesLiveData().observe(this, paymentModesObserver);

        // The save-data container is hidden in the wallet flow or when the store config asks for
        // it.
        ViewUtils.setVisible(!isFromWallet && !StoreUtils.hideSavePaymentDataCheck(), savePaymentAndShippingContainer);

        // Must run before setCardCodeValidation: the Bancontact branch there replaces the number
        // filter this call sets.
        setCardNumberValidation();

        PaymentMethodBO paymentMethod = getPaymentMethod();
        if (paymentMethod != null) {
            setCardCodeValidation(paymentMethod);
        }

        String type = null;
        if (paymentMethod != null) {
            type = paymentMethod.getType();
        }

        String iconUrl = presenter.getUrlIconPaymentMethod();

        // The icon is loaded only when there is a URL and the method code is not 0.
        if (iconUrl != null && paymentMethod != null && getPaymentMethod().getCode() != 0) {

            if (cardIcon != null) {
                ImageLoaderExtension.loadImage(cardIcon, iconUrl);
            }

            if (imageMethodSelected != null) {
                ImageLoaderExtension.loadImage(imageMethodSelected, iconUrl);
            }
        }

        if (labelNameMethodSelected != null && paymentMethod != null) {
            labelNameMethodSelected.setText(paymentMethod.getName());
        }
        // The description is hidden only for the exact type "CarteBancaire".
        ViewUtils.setVisible(!"CarteBancaire".equals(type), creditCardDescription);
        // With grouping on and grouped methods present, the generic icon is hidden until
        // setCardTypeByNumber finds a child method from the number.
        ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.group_payment_data) || paymentMethod == null || CollectionExtensions.isNullOrEmpty(paymentMethod.getGroupedMethods()),
                cardIcon);

        cardHolderInputView.setHintText(getString(R.string.add_payment_owner));
        cardHolderInputView.setRequiredValidationListener(this);
        cardHolderInputView.setRequiredInput(true);
        // The fragment's shared onTextChanged keeps the save button in step with the holder field.
        cardHolderInputView.setInputWatcher(this);

        // Prefills from the first payment data in the checkout bundle when ObjectUtils.areEqualNN
        // accepts its type against this method's type and it is not a gift card.
        if (ResourceUtil.getBoolean(R.bool.nfc_payment_list) && paymentMethod != null) {
            PaymentBundleBO paymentBundle = getPaymentBundle();
            PaymentDataBO paymentData = PaymentUtils.getFirstPaymentData(paymentBundle);
            if (paymentData != null) {
                boolean isGiftCardBundle = "gift_card".equals(paymentData.getPaymentMethodKind());
                if (ObjectUtils.areEqualNN(type, paymentData.getPaymentMethodType()) && !isGiftCardBundle) {
                    // The description goes into the number field, so it may be a masked value;
                    // checkFieldValidations and buildPaymentData accept a value that
                    // validatePreviousPrintablePan matches, and buildPaymentData then uses
                    // recoverPreviousCardNumber.
                    cardNumberInputView.setValue(paymentData.getDescription());
                    if (paymentData instanceof PaymentCardBO) {
                        PaymentCardBO paymentCardBO = (PaymentCardBO)paymentData;
                        setExpireDate(paymentCardBO.getMonth(), paymentCardBO.getYear());
                    }
                }
            }
        }
        cardNumberInputView.setHintText(getString(R.string.add_payment_card_account));
        // Effectively final copy of the type for use inside the anonymous watcher.
        String paymentMethodType = type;
        cardNumberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CreditCardFormFragment.this.showWarningMessage(false);
                setButtonSaveEnable();
                // Re-derives the card's child method on each change only when grouping is enabled
                // and the method has grouped methods or is the Isracard unique-ID instalment type.
                if ((CollectionExtensions.isNotEmpty(getPaymentMethod().getGroupedMethods()) || "IsracardInstallmentsUniqueID".equals(
                        paymentMethodType)) && ResourceUtil.getBoolean(R.bool.group_payment_data)) {
                    setCardTypeByNumber();
                }
                // Payment modes are requested only once the number passes its validator, so
                // partial numbers trigger no requests.
                if (cardNumberInputView.validate() && paymentModeInput != null) {
                    requestPaymentModes();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Groups digits in fours while the user types. Typing a fifth digit gives "12345",
                // which becomes "1234 5"; lengths 10 and 15 add the second and third spaces. The
                // insert calls this watcher again with length 6, 11 or 16, which match no case, so
                // it does not loop.
                if (BaseInputView.TextChangeStatus.WRITTING.equals(cardNumberInputView.getTextChangeStatus())) {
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
            }
        });

        // Expiry is chosen through a date dialog and is required.
        monthYearInputView.enableDateDialog(getChildFragmentManager(), true);
        monthYearInputView.setRequiredInput(true);
        monthYearInputView.setHintText(getString(R.string.add_payment_date));
        monthYearInputView.setRequiredValidationListener(this);

        CardDateValidator cardDateValidator = new CardDateValidator();
        // On an invalid expiry the message is shown and the dialog reopens so the user can pick
        // again.
        cardDateValidator.setValidationListener(new ValidationListener() {
            @Override
            public void validationError(String s) {
                if (paymentWarningView != null) {
                    paymentWarningView.setText(s);
                }
                monthYearInputView.showDateDialog();
            }
        });
        monthYearInputView.setInputValidator(cardDateValidator);
        monthYearInputView.setInputWatcher(this);

        // The keyboard opens only when the flag is set and accessibility is off; focus is
        // requested first and the keyboard is shown after AppConstants.DELAY_OPEN_KEYBOARD.
        boolean shouldOpenKeyboardAfterLoadScreenAndNotAccessabilityEnabled =
                ResourceUtil.getBoolean(R.bool.open_keyboard_after_load_screen) && !AccessibilityHelper.isAccessibilityEnabled(getContext());
        if (shouldOpenKeyboardAfterLoadScreenAndNotAccessabilityEnabled) {
            cardNumberInputView.getInput().requestFocus();
            cardNumberInputView.getInput().postDelayed(() -> KeyboardUtils.showSoftKeyboard(cardNumberInputView.getInput()), AppConstants.DELAY_OPEN_KEYBOARD);
        }

        if (cardAliasInputView != null) {
            cardAliasInputView.setHintText(ResourceUtil.getString(R.string.alias));
        }

        setupPolicy();
        setUpAccessibility();
    }

    @Override
    public boolean onInterceptBackPressed() {
        // Hides the keyboard before the base class handles back.
        KeyboardUtils.hideSoftKeyboard(cardNumberInputView);
        return super.onInterceptBackPressed();
    }

    /**
     * The length filter replaces any earlier filters, and the validator is chosen from the current
     * method code. setCardTypeByNumber calls this again after swapping methods, so limits follow
     * the child method.
     */
    private void setCardNumberValidation() {

        cardNumberInputView.setRequiredInput(true);
        cardNumberInputView.setRequiredValidationListener(this);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(getCardNumberMaxLength());
        cardNumberInputView.setFilters(filterArray);
        cardNumberInputView.setTextDirection(View.TEXT_DIRECTION_LTR);

        BaseInputValidator<TextInputView> cardNumberValidator = getCreditCardValidator(getPaymentMethod().getCode());
        cardNumberValidator.setValidationListener(this);
        cardNumberInputView.setInputValidator(cardNumberValidator);
    }

    /**
     * Three branches. Amex with instalments gets a 4-character limit and an Amex validator.
     * Bancontact widens the number field to 22 and hides the code field, which setButtonSaveEnable
     * then treats as filled. Any other method gets 3 characters, a required code and a validator
     * that reports to validationError.
     */
    private void setCardCodeValidation(PaymentMethodBO paymentMethodBO) {
        if (PaymentUtils.isAmexWithInstalments(paymentMethodBO)) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(MAX_CVV_NUMBER_AMEX);
            cardCodeInputView.setFilters(filterArray);
            AmexCodeValidator cardCodeValidator = new AmexCodeValidator();
            cardCodeInputView.setInputValidator(cardCodeValidator);
        } else if (PaymentUtils.isBancontact(paymentMethodBO)) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(MAX_CARD_NUMBER_CARTBANCAIRE);
            cardNumberInputView.setFilters(filterArray);
            cardCodeInputView.setVisibility(View.GONE);
        } else {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(MAX_CVV_NUMBER_DEFAULT);
            cardCodeInputView.setFilters(filterArray);
            cardCodeInputView.setHintText(getString(R.string.add_payment_cvv_code));
            cardCodeInputView.setRequiredValidationListener(this);
            cardCodeInputView.setRequiredInput(true);
            VisaMasterCardCodeValidator cardCodeValidator = new VisaMasterCardCodeValidator();
            cardCodeValidator.setValidationListener(this);
            cardCodeInputView.setInputValidator(cardCodeValidator);
            cardCodeInputView.setInputWatcher(this);
        }
    }

    /**
     * The icon is visible only when a child method was found. When its code differs from the
     * current method's, the presenter takes the child, filters and validators are rebuilt for it,
     * and its icon is loaded from the store's static URL plus the image path.
     */
    private void setCardTypeByNumber() {
        PaymentMethodBO paymentMethodBO = getChildPaymentMethodBO();
        ViewUtils.setVisible(paymentMethodBO != null, cardIcon);
        if (paymentMethodBO != null && paymentMethodBO.getCode() != null && !paymentMethodBO.getCode().equals(getPaymentMethod().getCode())) {
            presenter.setPaymentMethodBO(paymentMethodBO, null);
            setCardNumberValidation();
            setCardCodeValidation(paymentMethodBO);
            ImageLoaderExtension.loadImage(cardIcon,
                    mSessionData.getStore().getStaticUrl() + DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO));
        }
    }

    /**
     * Always starts from the method in the arguments, not the presenter's current one, so repeated
     * calls keep matching against the original group. Spaces are stripped before the scheme is
     * detected: "4111 1111" becomes "41111111".
     */
    private PaymentMethodBO getChildPaymentMethodBO() {
        PaymentMethodBO paymentMethodBO = null;
        if (getArguments() != null) {
            paymentMethodBO = getArguments().getParcelable("DATA_PAYMENT_METHOD");
        }
        String printablePan = cardNumberInputView.getValue().replace(" ", "");
        EmvCardScheme emvCardScheme = EmvCardScheme.getCardTypeByCardNumber(printablePan);

        return PaymentUtils.getGroupedCreditCard(paymentMethodBO, emvCardScheme, printablePan);
    }

    private void requestPaymentModes() {
        PaymentMethodBO childPaymentMethodBO = getChildPaymentMethodBO();
        // Modes are requested only when the child method's kind is one of the two instalment
        // kinds; the request uses the child method's type.
        if (childPaymentMethodBO != null && paymentModeInput != null &&
                ("credit_card_installments".equals(childPaymentMethodBO.getKind()) || "credit_card_installments_uniqueID".equals(childPaymentMethodBO.getKind()))) {
            PaymentModeRequestBO paymentModeRequestBO = buildPaymentModeRequest();
            String methodType = childPaymentMethodBO.getType();
            addCreditCardViewModel.requestPaymentModes(methodType, paymentModeRequestBO);
        }
    }

    /**
     * Traced case by case: Isracard gives 12, Visa gives 22, and Carte Bancaire, Maestro and any
     * other method give 19, so the outer test only matters for Isracard and Visa. When typed, 12
     * characters hold 10 digits once the spaces are added.
     */
    private int getCardNumberMaxLength() {
        PaymentMethodBO paymentMethodBO = getPaymentMethod();
        return PaymentUtils.isCarteBancaire(paymentMethodBO) || PaymentUtils.isCardMaestro(paymentMethodBO) || PaymentUtils.isIsracard(paymentMethodBO) || PaymentUtils.isCardVisa(
                paymentMethodBO) ? (PaymentUtils.isIsracard(paymentMethodBO) ? MAX_CARD_NUMBER_ISRACARD : (PaymentUtils.isCardVisa(paymentMethodBO) ?
                MAX_CARD_NUMBER_VISA :
                MAX_CARD_NUMBER_DEFAULT)) : MAX_CARD_NUMBER_DEFAULT;
    }

    /**
     * Code 2 or 20 uses the MasterCard regexp validator and 109 the Affinity one. Any other
     * non-zero code gets CreditCardValidator with that code, for example 5 gives
     * CreditCardValidator(5), and 0 falls back to CreditCardValidator(1).
     */
    private BaseInputValidator<TextInputView> getCreditCardValidator(Integer code) {
        BaseInputValidator<TextInputView> inputValidator = new CreditCardValidator(1);
        if (code == 2 || code == 20) {
            inputValidator = new MasterCardRegexpValidator();
        } else if (code == 109) {
            inputValidator = new AffinityMasterCardValidator();
        } else if (code != 0) {
            inputValidator = new CreditCardValidator(code);
        }
        return inputValidator;
    }

    private void setupPolicy() {
        // The CMS legal text is drawn only when the component exists and CMS legal texts are
        // enabled.
        if (rgpdPolicyComponentView != null && ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            String cmsRgpdText = LegalUtils.getAddCardText();
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(cmsRgpdText);
        }
    }

    private void setUpAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addCardSaveView);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(saveButton, ResourceUtil.getString(R.string.save));

        // Reads both labels as one description "name, payment method, description" for screen
        // readers; this runs after the name label was set in initializeView.
        if (ObjectUtils.noneIsNull(containerSelectedMethod, labelNameMethodSelected, creditCardDescription)) {

            StringBuilder stringBuilder = new StringBuilder();

            StringBuilderExtensions.addPreparedContent(stringBuilder, labelNameMethodSelected.getText(), getString(R.string.payment_method));
            StringBuilderExtensions.addPreparedContent(stringBuilder, creditCardDescription.getText());

            containerSelectedMethod.setContentDescription(stringBuilder.toString());
        }
    }

    /**
     * Returns null when there is no cart manager or checkout request.
     */
    private PaymentBundleBO getPaymentBundle() {
        PaymentBundleBO paymentBundle = null;
        if (cartManager != null && cartManager.getCheckoutRequest() != null) {
            paymentBundle = cartManager.getCheckoutRequest().getPaymentBundle();
        }

        return paymentBundle;
    }

    /**
     * Fields are checked in order: number, code, holder, date, payment mode. Each validate() call
     * still runs after a failure, because it comes before the allCorrect test. Only the first
     * failing field gets focus, an error message and, for the first four, an analytics error.
     */
    @Override
    public Boolean checkFieldValidations() {
        boolean allCorrect = true;

        // A value matching the earlier printable PAN passes without calling validate(), so a
        // masked prefilled number is accepted.
        if (validatePreviousPrintablePan(cardNumberInputView.getValue()) || cardNumberInputView.validate()) {
            allCorrect = true;
        } else {
            allCorrect = false;
            cardNumberInputView.requestInputFocus();
            setupMessageError(cardNumberInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CARD_NUMBER);
        }
        if (!cardCodeInputView.validate() && allCorrect) {
            allCorrect = false;
            cardCodeInputView.requestInputFocus();
            setupMessageError(cardCodeInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CVV);
        }

        if (!cardHolderInputView.validate() && allCorrect) {
            allCorrect = false;
            cardHolderInputView.requestInputFocus();
            setupMessageError(cardHolderInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.CARD_HOLDER);
        }

        if (!monthYearInputView.validate() && allCorrect) {
            allCorrect = false;
            monthYearInputView.requestInputFocus();
            setupMessageError(monthYearInputView);
            presenter.trackFormError("error_tarjeta_credito", ErrorField.EXPIRATION_DATE);
        }

        // The mode selector is checked only when modes were loaded and the view exists; a failure
        // here is not tracked in analytics.
        if (CollectionExtensions.isNotEmpty(paymentModeList) && paymentModeInput != null) {

            if (paymentModeInput.validate() || !allCorrect) {
                // Do nothing
            } else {
                allCorrect = false;
                paymentModeInput.requestInputFocus();
                setupMessageError(paymentModeInput);
            }
        }

        showWarningMessage(!allCorrect);

        return allCorrect;
    }

    /**
     * Outside the giftlist flow the addition is tracked. In the wallet flow with the success flag
     * on, the success activity opens and onActivityResult posts its result; otherwise the data is
     * posted at once. The giftlist flow posts without tracking.
     */
    @Override
    public void updatePaymentMethodSelected() {

        PaymentDataBO paymentData = buildPaymentData();
        if (!isComingFromGiftlist) {
            presenter.trackPaymentMethod("tarjeta_anadida_ok", paymentData);
            if (ViewUtils.canUse(getActivity()) && ResourceUtil.getBoolean(R.bool.should_show_added_wallet_payment_activity_success) && isFromWallet) {
                WalletPaymentAddedSuccessActivity.startActivityForResult(this, paymentData);
            } else {
                bus.post(new PaymentSelectedEvent(paymentData));
            }
        } else {
            bus.post(new PaymentSelectedEvent(paymentData));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts only when the request code matches, the result is OK and the extras carry the
        // selected payment data.
        if (requestCode == WalletPaymentAddedSuccessActivity.WALLET_PAYMENT_SUCCESS_REQUEST_CODE && resultCode == FragmentActivity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras()
                .containsKey("PAYMENT_DATA_SELECTED")) {
            PaymentDataBO paymentDataUpdate = data.getExtras().getParcelable("PAYMENT_DATA_SELECTED");
            bus.post(new PaymentSelectedEvent(paymentDataUpdate));
        }
    }

    @Override
    public boolean isPaymentModeSelectionEnabled() {
        return paymentModeSelectionEnabled;
    }

    @Override
    public PaymentDataBO getPreviousPaymentData() {
        return previousPaymentData;
    }

    @Override
    public PaymentDataBO buildPaymentData() {
        String number = cardNumberInputView.getValue().replace(" ", "");
        // A masked number that matches the earlier printable PAN is replaced by the recovered full
        // number.
        if (validatePreviousPrintablePan(cardNumberInputView.getValue())) {
            number = recoverPreviousCardNumber();
        }
        String cvv = "";
        if (cardCodeInputView.getValue() != null) {
            cvv = cardCodeInputView.getValue();
        }
        String holder = cardHolderInputView.getValue();
        String alias = "";

        if (cardAliasInputView != null && cardAliasInputView.getValue() != null) {
            alias = cardAliasInputView.getValue();
        }

        // This mutates the presenter's payment method in place: the method name, kept from the
        // first build for this method, is copied into the code-name and payment-method fields
        // before the name is overwritten with the holder.
        PaymentMethodBO paymentMethod = presenter.getPaymentMethodBO();
        // Needed because the name is overwritten with the holder below. A second build on the same
        // object would otherwise read the holder back as the method name. A new object from
        // setCardTypeByNumber resets the cache.
        if (paymentMethod != namedPaymentMethod) {
            namedPaymentMethod = paymentMethod;
            paymentMethodName = paymentMethod.getName();
        }
        paymentMethod.setPaymentCodeName(paymentMethodName);
        paymentMethod.setPaymentMethod(paymentMethodName);
        paymentMethod.setPrintablePan(generatePrintablePan(number));
        paymentMethod.setCode(paymentMethod.getCode());
        paymentMethod.setName(holder);
        paymentMethod.setAlias(alias);

        // Calendar months are zero-based, so a date in March gives MONTH 2 and the card stores 3.
        PaymentCardBO paymentCard = new PaymentCardBO(number, cvv, monthYearInputView.getDateSelected().get(Calendar.MONTH) + 1,
                monthYearInputView.getDateSelected().get(Calendar.YEAR), holder, null, paymentMethod.getType(), paymentMethod.getKind());

        // The title is the holder, since the name was set to the holder above; the payment name is
        // the cached method name.
        paymentCard.setTitle(paymentMethod.getName());
        paymentCard.setPaymentName(paymentMethod.getPaymentMethod());
        paymentCard.setGovernmentIdMandatory(isGovernmentIdMandatory);
        paymentCard.setDescription(paymentMethod.getPrintablePan());
        paymentCard.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethod));
        String code = "";
        if (paymentMethod.getCode() != null) {
            code = paymentMethod.getCode().toString();
        }

        paymentCard.setPaymentCode(code);
        paymentCard.setUsedForWallet(paymentMethod.getUsedForWallet());

        // The selected item's send code is matched against each mode's id text. The first match is
        // set on the card together with the full list; with no match, no mode is attached.
        if (paymentModeInput != null && paymentModeInput.getItemSelected() != null) {
            String paymentModeCode = paymentModeInput.getItemSelected().getSendCode();

            for (PaymentModeBO paymentModeBO : paymentModeList) {
                if (paymentModeBO.getId() != null && paymentModeBO.getId().toString().equals(paymentModeCode)) {
                    paymentCard.setPaymentMode(paymentModeBO);
                    paymentCard.setAvailablePaymentModes(paymentModeList);
                    break;
                }
            }
        }
        return paymentCard;
    }

    @Override
    public PaymentModeRequestBO buildPaymentModeRequest() {
        String number = cardNumberInputView.getValue().replace(" ", "");

        PaymentModeRequestBO paymentModeRequestBO = new PaymentModeRequestBO();
        paymentModeRequestBO.setNumber(number);
        // The order total is narrowed with intValue before getFloatPrice turns it into the amount
        // text.
        paymentModeRequestBO.setAmount(formatManager.getFloatPrice(Integer.valueOf(cartManager.getShopCart().getTotalOrder().intValue())).toString());

        return paymentModeRequestBO;
    }

    @Override
    public String generatePrintablePan(String previousNumber) {

        // Keeps the last four digits after the trimmed mask prefix and one space, so
        // "4111111111111111" gives the prefix plus " 1111". Inputs shorter than four characters,
        // including an empty string, get the full-mask string instead.
        return previousNumber.length() >= CARD_NUMBER_SHOW_LAST ? ResourceUtil.getString(R.string.card_number_mask_prefix).trim() + " " + previousNumber
                .substring(previousNumber.length() - CARD_NUMBER_SHOW_LAST) : ResourceUtil.getString(R.string.card_number_mask_prefix_full);
    }

    @Override
    public void validationError(String errorMessage) {
        // The text is replaced even for an empty message, but the warning is only shown for a
        // non-empty one.
        if (this.paymentWarningView != null)
            this.paymentWarningView.setText(errorMessage);
        if (!TextUtils.isEmpty(errorMessage))
            this.showWarningMessage(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides any warning on each edit of the holder, date or code field and rechecks the save
        // button.
        showWarningMessage(false);
        setButtonSaveEnable();
    }

    private void setButtonSaveEnable() {
        if (saveButton != null) {
            // Save is enabled only when number, holder, code and date are all non-empty. When the
            // code field is hidden for Bancontact its value is not required.
            saveButton.setEnabled(!cardNumberInputView.getValue().isEmpty() && !cardHolderInputView.getValue().isEmpty() && (cardCodeInputView.getVisibility() == View.GONE || !cardCodeInputView.getValue()
                    .isEmpty()) && !monthYearInputView.getValue().isEmpty());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void setCardNumberFocusListener(View.OnFocusChangeListener listener) {
        this.cardNumberInputView.setTextInputOnFocusChangeListener(listener);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumberInputView.setValue(cardNumber);
    }

    /**
     * Ignores the value; no field in this form takes it.
     */
    @Override
    public void setNifNie(String nifNie) {

    }

    @Override
    public void setCVV(String cvv) {
        this.cardCodeInputView.setValue(cvv);
    }

    @Override
    public void setExpireDate(Integer month, Integer yearDate) {
        // Does nothing unless both parts are present. The month is 1-based, so month 3 becomes
        // Calendar month 2 (March), on day 1.
        if (yearDate != null && month != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(yearDate, month - 1, 1);

            this.monthYearInputView.setDate(calendar.getTimeInMillis());
        }
    }

    @Override
    public void setHolder(String holder) {
        this.cardHolderInputView.setValue(holder);
    }

    @Optional
    @OnClick({R.id.add_card_card_save, R.id.add_card__button__save})
    public void clickOnCardSave() {

        // Save is delegated to the activity, and only when it is a PaymentMethodBaseActivity.
        if (getActivity() instanceof PaymentMethodBaseActivity) {
            ((PaymentMethodBaseActivity)getActivity()).onOkButtonClick();
        }
    }

    @Optional
    @OnCheckedChanged(R.id.add_address__check__save_data)
    public void onCheckSaveDataChange() {

        // Writes the checkbox state straight into the cart repository's checkout request.
        DIManager.getAppComponent().getCartRepository().getChekoutRequestValue().setSavePaymentAndShippingData(checkSaveData.isChecked());
    }

    @Override
    public void setScannedCardResults(CreditCard scanResult) {
        // Only non-empty scan values overwrite the fields; expiry goes through setExpireDate,
        // which skips missing parts.
        if (cardNumberInputView != null && !TextUtils.isEmpty(scanResult.getFormattedCardNumber())) {
            cardNumberInputView.setValue(scanResult.getFormattedCardNumber());
        }
        if (cardCodeInputView != null && !TextUtils.isEmpty(scanResult.cvv)) {
            cardCodeInputView.setValue(scanResult.cvv);
        }
        if (cardCodeInputView != null) {
            setExpireDate(scanResult.expiryMonth, scanResult.expiryYear);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private boolean isBancontact(String type) {
        // Case-insensitive, unlike the exact string comparisons in onCreate and initializeView.
        return "Bancontact_card".equalsIgnoreCase(type);
    }

    private boolean isCarteBancaire(String type) {
        return "CarteBancaire".equalsIgnoreCase(type);
    }
}

/*
 * Renders a Klarna payment form whose labels, input hints, credit logo, Norway-only sections and
 * terms checkbox depend on the current country, the payment type and whether the user is a
 * company. onCreate reads the payment method from the arguments, then initializeView configures
 * every section, with this fragment acting as validation listener and text watcher for both
 * inputs. Validation messages go to a shared warning view, and any text edit hides it again.
 * Submission is split: onSaveClick forwards the tap to a PaymentMethodsActivity host,
 * validateFields checks the form, and okClicked hands the entered value and chosen gender code to
 * the presenter.
 */
package es.braratra.elvatec.ui.klarna.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.WebViewPhotoActivity;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.KlarnaCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class KlarnaPaymentMethodFragment extends QuaravoFragment implements KlarnaPaymentMethodContract.View, ValidationListener, TextWatcher {

    /**
     * Bundle key under which newInstance stores the payment method and onCreate reads it back.
     */
    protected static final String DATA_PAYMENT_METHOD = "DATA_PAYMENT_METHOD";

    @Inject
    KlarnaPaymentMethodContract.Presenter presenter;
    @BindView(R.id.klarna_screen_see_more)
    TextView seeMoreText;
    @BindView(R.id.klarna_screen_info)
    TextView infoText;
    @BindView(R.id.klarna_screen_gender)
    protected TextInputView genderText;
    @BindView(R.id.klarna_screen_birthdate)
    protected TextInputView birthDateOrPersonalNumberText;
    @BindView(R.id.klarna_screen_credit_logo)
    ImageView creditLogo;
    @BindViews({R.id.klarna_screen_example_container, R.id.klarna_screen_interest_container})
    List<LinearLayout> klarnaAccountInterestAndExampleNecessaryToNorwayViews;
    @BindView(R.id.klarna_screen_terms_and_conditions_container)
    protected LinearLayout termsAndConditionsContainer;
    @BindView(R.id.klarna_screen_consent)
    TextView concentText;
    @BindView(R.id.klarna_screen_checkbox)
    CompoundButton checkBoxAcceptTermsAndConditions;
    @BindView(R.id.klarna__img__logo)
    ImageView imagePaymentLogo;
    @BindView(R.id.klarna__label__description)
    TextView labelDescriptionPayment;
    @BindView(R.id.klarna__label__name)
    TextView labelNamePayment;
    @BindView(R.id.warning_view)
    View warningView;
    @BindView(R.id.warning_text)
    TextView warningTextView;
    @BindView(R.id.klarna_screen_specific_conditions)
    TextView specificConditionsText;
    private PaymentMethodBO mPaymentMethodBO;
    /**
     * Payment type read in onCreate; isKlarnaAccount lowercases it, so it must be set before any
     * setup step runs.
     */
    private String mTypeString;
    /**
     * Latest non-empty messages captured by setupMessageError for the failing field, returned by
     * getMandatoryField and getErrorField and reset to null by clearField.
     */
    private String mandatoryField;
    private String errorField;
    /**
     * Send code of the chosen gender item, "M" or "F"; it stays null until the user picks one, and
     * okClicked passes it on as it is.
     */
    private String genderSelectedCode;

    /**
     * Hint formats shown in the birth-date or personal-number input for non-company users, one per
     * country group.
     */
    protected final String FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_AT_DE_NL = "DDMMYYYY";
    protected final String FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_SE = "YYMMDDNNNN";
    protected final String FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_FI_DK = "DDMMYYNNNN";
    protected final String FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_NO = "DDMMYYNNNNN";

    /**
     * Each minimum equals the length of the matching hint format, for example DDMMYYYY is 8
     * characters and DDMMYYNNNNN is 11 for Norway.
     */
    private final int MIN_CHARS_TO_VALIDATE_PN_DE_AT_NL = 8;
    private final int MIN_CHARS_TO_VALIDATE_PN_SE_FI_DK = 10;
    private final int MIN_CHARS_TO_VALIDATE_PN_NORWAY = 11;

    /**
     * Stores the payment method as a parcelable argument so onCreate can read it back, and injects
     * dependencies into the new instance right away.
     */
    public static KlarnaPaymentMethodFragment newInstance(PaymentMethodBO paymentMethodBO) {
        KlarnaPaymentMethodFragment fragmentKlarna = new KlarnaPaymentMethodFragment();

        Bundle args = new Bundle();
        args.putParcelable(KlarnaPaymentMethodFragment.DATA_PAYMENT_METHOD, paymentMethodBO);
        fragmentKlarna.setArguments(args);

        DIManager.getAppComponent().inject(fragmentKlarna);

        return fragmentKlarna;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPaymentMethodBO = getArguments().getParcelable(KlarnaPaymentMethodFragment.DATA_PAYMENT_METHOD);
        // A missing payment method yields an empty type rather than null, so isKlarnaAccount
        // returns false instead of failing when it lowercases the type.
        if (mPaymentMethodBO != null) {
            mTypeString = mPaymentMethodBO.getType();
        } else {
            mTypeString = "";
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_klarna_account;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Configures the form in one pass: header, info texts, input hints and required flags,
     * validators, the clickable conditions text, then the country-dependent visibility of the
     * terms box, credit logo and Norway sections.
     */
    @Override
    protected void initializeView() {
        setupHeaderInfo();
        setUpInfoAndSeeMoreTextViews();
        setUpBirthdayOrPersonalNumberByCountry();
        setInputValidatorsAndClicks();
        setUpTermsAndConditions();
        setUpTermsAndConditionsByCountry();
        showCreditLogoIfIsNecessary();
        showCreditInfoAndExampleInNorwayAndKlarnaAccount();
    }

    /**
     * Builds the logo URL as the store's static URL followed by the multimedia manager's image
     * path for this method, and hides the description label when the description is empty. Nothing
     * is set when there is no payment method.
     */
    private void setupHeaderInfo() {
        PaymentMethodBO paymentMethodBO = getPaymentMethodBO();
        if (paymentMethodBO != null) {

            StoreBO store = StoreUtils.getStore();
            String descriptionPayment = PaymentUtils.getPaymentDescription(paymentMethodBO.getKind(), paymentMethodBO.getType());

            // The logo needs both the image view and a store, because the URL prefix comes from
            // the store.
            if (imagePaymentLogo != null && store != null) {
                ImageLoaderExtension.loadImage(imagePaymentLogo, store.getStaticUrl() + DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO));
            }
            if (labelNamePayment != null) {
                labelNamePayment.setText(paymentMethodBO.getName());
            }
            if (labelDescriptionPayment != null) {
                labelDescriptionPayment.setText(descriptionPayment);
            }
            ViewUtils.setVisible(!TextUtils.isEmpty(descriptionPayment), labelDescriptionPayment);
        }
    }

    /**
     * Picks the account or invoice texts by payment type. The see-more link copies the consent
     * text's paint flags and adds an underline. Nothing is set unless all three views are bound.
     */
    private void setUpInfoAndSeeMoreTextViews(){
        if(seeMoreText != null && concentText != null && infoText != null) {
            if(isKlarnaAccount()) {
                infoText.setText(R.string.klarna_payment_method_account_info);
                seeMoreText.setText(R.string.klarna_payment_method_account_see_more);

            } else {
                infoText.setText(R.string.klarna_payment_method_invoice_info);
                seeMoreText.setText(R.string.klarna_payment_method_invoice_conditions);
            }

            seeMoreText.setPaintFlags(concentText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Makes two independent choices: a format hint, given only to non-company users, and the field
     * label. Germany, Austria and the Netherlands always get the birth-date label, even for
     * company users. Elsewhere, non-company users get the personal-number label and companies the
     * registration-number label. Example: a company user in Sweden gets no format hint and the
     * company registration label.
     */
    private void setUpBirthdayOrPersonalNumberByCountry() {

        if ((CountryUtils.isGermany() || CountryUtils.isAustria() || CountryUtils.isNetherlands())) {
            if (!UserUtils.isCompanyUser()) {
                birthDateOrPersonalNumberText.setEditTextHintText(FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_AT_DE_NL);
            }
        } else if ((CountryUtils.isFinland() || CountryUtils.isDenmark())) {
            if (!UserUtils.isCompanyUser()) {
                birthDateOrPersonalNumberText.setEditTextHintText(FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_FI_DK);
            }
        } else if (CountryUtils.isNorway()) {
            if (!UserUtils.isCompanyUser()) {
                birthDateOrPersonalNumberText.setEditTextHintText(FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_NO);
            }
        } else if (CountryUtils.isSweden()) {
            if (!UserUtils.isCompanyUser()) {
                birthDateOrPersonalNumberText.setEditTextHintText(FORMAT_PERSONAL_NUMBER_OR_BIRTH_DATE_SE);
            }
        }

        if (CountryUtils.isGermany() || CountryUtils.isNetherlands() || CountryUtils.isAustria()) {
            birthDateOrPersonalNumberText.setHintText(R.string.klarna_payment_method_birthdate);
        } else if (!UserUtils.isCompanyUser()) {
            birthDateOrPersonalNumberText.setHintText(R.string.klarna_payment_method_personal_number);
        } else {
            birthDateOrPersonalNumberText.setHintText(R.string.company_registration_number);
        }

        // Both inputs are marked required, with this fragment as their required-input listener.
        birthDateOrPersonalNumberText.setRequiredInput(true);
        birthDateOrPersonalNumberText.setRequiredValidationListener(this);

        genderText.setRequiredInput(true);
        genderText.setRequiredValidationListener(this);

    }

    /**
     * The personal-number input uses KlarnaCodeValidator and the gender input a local validator.
     * Both report to this fragment as ValidationListener and as TextWatcher, so typing in either
     * one hides the warning.
     */
    private void setInputValidatorsAndClicks() {
        KlarnaCodeValidator klarnaCodeValidator = new KlarnaCodeValidator();
        klarnaCodeValidator.setValidationListener(this);
        birthDateOrPersonalNumberText.setInputWatcher(this);
        birthDateOrPersonalNumberText.setInputValidator(klarnaCodeValidator);

        // A gender value passes when it is not blank after trimming. The country is ignored, and a
        // failure reports the generic invalid-field message.
        BaseInputValidator<TextInputView> genderValidator = new BaseInputValidator<TextInputView>() {
            @Override
            public boolean validate(TextInputView textInputView, CountryBO countryBO) {
                return validate(textInputView);
            }

            @Override
            public boolean validate(TextInputView textInputView) {
                return !textInputView.getValue().trim().equals("");
            }

            @Override
            public String getErrorMessage() {
                return getString(R.string.warning_invalid_field);
            }
        };

        genderValidator.setValidationListener(this);
        genderText.setInputWatcher(this);
        genderText.setInputValidator(genderValidator);

        // Keeps the send code of the picked item for okClicked.
        genderText.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(InputSelectorItem item) {
                genderSelectedCode = item.getSendCode();
            }
        });
    }

    /**
     * The terms container is shown only in Austria and Germany, and validateFields checks its
     * checkbox only then. The consent text is underlined like a link.
     */
    private void setUpTermsAndConditionsByCountry(){
        ViewUtils.setVisible(CountryUtils.isAustria() || CountryUtils.isGermany(), termsAndConditionsContainer);

        if(concentText != null) {
            concentText.setPaintFlags(concentText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * The credit logo shows only for a Klarna account in the Netherlands.
     */
    private void showCreditLogoIfIsNecessary(){
        ViewUtils.setVisible(CountryUtils.isNetherlands() && isKlarnaAccount(), creditLogo);
    }

    /**
     * Only ever turns the example and interest sections on, for a Klarna account in Norway. In
     * every other case they keep the visibility the layout gives them.
     */
    private void showCreditInfoAndExampleInNorwayAndKlarnaAccount(){

        if(CountryUtils.isNorway() && isKlarnaAccount()){
            if(klarnaAccountInterestAndExampleNecessaryToNorwayViews != null) {
                int size = klarnaAccountInterestAndExampleNecessaryToNorwayViews.size();
                ViewUtils.setVisible(true,klarnaAccountInterestAndExampleNecessaryToNorwayViews.toArray(new View[size]));

            }
        }
    }

    /**
     * Turns part of the specific conditions text into a link to the consent page. The auxiliary
     * phrase is searched case-insensitively, and the span covers just that phrase.
     */
    private void setUpTermsAndConditions() {

        String specificConditions = getString(R.string.klarna_payment_method_specific_conditions);
        String AUX = getString(R.string.klarna_payment_method_aux).toLowerCase();
        SpannableString string = new SpannableString(specificConditions);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The consent URL is the resource format filled with the presenter's parameter,
                // opened in the web view under the consent title.
                String urlTermsAndConditions = getString(R.string.klarna_payment_method_consent_url, presenter.getParameterNeeded());
                WebViewPhotoActivity.startUrl(getActivity(), urlTermsAndConditions, R.string.klarna_payment_method_consent, false);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link colour from the superclass but removes its underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Example: in a 40-character text where the phrase starts at index 12 and is 9 characters
        // long, the span runs from 12 to 21. When the phrase is absent, indexOf gives -1 and the
        // whole text becomes the link.
        int start = specificConditions.toLowerCase().indexOf(AUX.toLowerCase());
        int finish = start + AUX.length();

        // Link the whole text when the highlighted fragment is not found
        if(start == -1) {
            start = 0;
            finish = specificConditions.length();
        }

        string.setSpan(clickableSpan, start, finish, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (specificConditionsText != null) {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            specificConditionsText.setMovementMethod(LinkMovementMethod.getInstance());
            specificConditionsText.setText(string);
        }

    }

    /**
     * Matches the payment type against "kaccount" ignoring case. Any other type, including the
     * empty fallback, gets the invoice texts and URLs.
     */
    private boolean isKlarnaAccount() {
        return mTypeString.toLowerCase().equals("kaccount");
    }

    @Override
    public void setLoading(boolean loading) {


    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Offers two choices, male then female, with labels from string resources and send codes "M"
     * and "F". The child fragment manager is passed along for the selection dialog.
     */
    @Override
    public void loadGenders() {

        List<InputSelectorItem> itemsArrayAdapter = new ArrayList<>();

        InputSelectorItem male = new InputSelectorItem() {
            @Override
            public String getVisualName() {
                return getString(R.string.klarna_payment_method_gender_male);
            }

            @Override
            public String getSendCode() {
                return "M";
            }
        };

        InputSelectorItem female = new InputSelectorItem() {
            @Override
            public String getVisualName() {
                return getString(R.string.klarna_payment_method_gender_female);
            }

            @Override
            public String getSendCode() {
                return "F";
            }
        };
        itemsArrayAdapter.add(male);
        itemsArrayAdapter.add(female);

        genderText.setSelectionItems(itemsArrayAdapter, getChildFragmentManager());
    }

    /**
     * Delegates to the host activity's back handling.
     */
    @Override
    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * Opens account information for a Klarna account and invoice conditions otherwise. Both URLs
     * are formatted with the presenter's parameter and use the same conditions title.
     */
    @OnClick(R.id.klarna_screen_see_more)
    public void accountSeeMore() {

        String url;
        if(isKlarnaAccount()) {
            url = getString(R.string.klarna_payment_method_account_info_url, presenter.getParameterNeeded());
        } else {
            url = getString(R.string.klarna_payment_method_invoice_conditions_url, presenter.getParameterNeeded());

        }
        WebViewPhotoActivity.startUrl(getActivity(), url, R.string.klarna_payment_method_conditions_title, false);

    }

    @Optional
    @OnClick(R.id.klarna_screen_consent)
    public void consentClick(){
        ViewUtils.toogleVisibility(specificConditionsText);
    }

    public PaymentMethodBO getPaymentMethodBO() {
        return mPaymentMethodBO;
    }

    /**
     * Returns true only when both inputs are valid and, if the terms box is visible, the box is
     * checked. The personal-number field is checked first and gender only when it passes, so at
     * most one field takes focus and records its error messages.
     */
    public boolean validateFields(){
        boolean validFields = true;
        boolean validCheckBox = true;
        // The checkbox counts only when visible, that is in Austria or Germany. An empty error
        // string marks it without any text.
        if(termsAndConditionsContainer.getVisibility() == View.VISIBLE){
            validCheckBox = checkBoxAcceptTermsAndConditions.isChecked();
            if(!validCheckBox){
                checkBoxAcceptTermsAndConditions.setError("");
            }
        }

        if(!birthDateOrPersonalNumberText.validate()) {
            validFields = false;
            birthDateOrPersonalNumberText.requestInputFocus();
            setupMessageError(birthDateOrPersonalNumberText);

        }

        if(validFields){
            if(!genderText.validate()) {
                validFields = false;
                genderText.requestInputFocus();
                setupMessageError(genderText);
            }
        }
        // A failed checkbox alone does not show the warning. Example: in Austria with both inputs
        // valid and the box unchecked, the warning stays hidden and the method returns false.
        showWarningMessage(!validFields);

        return validFields && validCheckBox;
    }

    /**
     * Records the two error messages of a failing input for the accessibility getters. An empty
     * message leaves the earlier value in place.
     */
    public void setupMessageError(TextInputView textInputView){
        String mandatoryField =  textInputView.getErrorMessage(false);
        String errorField =  textInputView.getErrorMessage(true);
        if (!TextUtils.isEmpty(mandatoryField)) {
            this.mandatoryField = mandatoryField;
        }
        if (!TextUtils.isEmpty(errorField)) {
            this.errorField = errorField;
        }
    }

    /**
     * Forwards the save tap only when the host is a PaymentMethodsActivity; any other host ignores
     * it.
     */
    @Optional
    @OnClick(R.id.save_address_button)
    public void onSaveClick() {
        FragmentActivity activity = getActivity();
        if (activity instanceof PaymentMethodsActivity) {
            ((PaymentMethodsActivity) activity).onOkButtonClick();
        }
    }

    /**
     * Sends the raw input value and the gender code, which is null when no gender was picked.
     */
    public void okClicked() {
        presenter.onOkClick(mPaymentMethodBO,birthDateOrPersonalNumberText.getValue(), genderSelectedCode);
    }

    /**
     * Always replaces the warning text, even with an empty message, but shows the warning only for
     * a non-empty one. An empty text also keeps later showWarningMessage calls from showing it.
     */
    @Override
    public void validationError(String errorMessage) {
        if (warningTextView != null) {
            warningTextView.setText(errorMessage);
            if (!TextUtils.isEmpty(errorMessage)) {
                showWarningMessage(true);
            }
        }
    }

    /**
     * The warning view is visible only when asked for and the warning text is non-empty; otherwise
     * it is hidden.
     */
    public void showWarningMessage(Boolean show) {
        ViewUtils.setVisible(warningTextView != null && show && !TextUtils.isEmpty(warningTextView.getText().toString()), warningView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit in either input hides the warning until the next validation.
        showWarningMessage(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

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
        // Resets both captured messages so the next validation starts from none.
        this.errorField = null;
        this.mandatoryField = null;
    }
}

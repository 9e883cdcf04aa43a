/*
 * Phone number field built on AddressInputView, where input holds the number and auxInput holds
 * the country prefix. It forces phone keyboards on both inputs, colours the prefix divider along
 * with the validation state, and supplies its own layouts. A prefix equal to the store's default
 * code counts as blank. Validation passes empty fields but rejects a number with no prefix when a
 * PhoneNumberValidator is in use.
 */
package es.braratra.elvatec.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexextensions.view.InputExtensionKt;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;

public class PhoneInputView extends AddressInputView {

    public PhoneInputView(Context context) {
        super(context);
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initializeInputType(int inputType) {
        // The requested inputType is ignored; both fields always use the phone input class.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        auxInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void setValidationStyle(boolean isValid) {
        super.setValidationStyle(isValid);
        if (auxDivider != null) {
            auxDivider.setBackgroundColor(isValid ? dividerColor : errorColor);
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty only when the number is blank and the prefix is blank or still the store default,
        // e.g. prefix "34" against a store code "+34".
        return InputExtensionKt.isBlank(input) && (InputExtensionKt.isBlank(auxInput) || isBlankCountryCode());
    }

    @Override
    protected void bindView(AttributeSet attrs) {
        super.bindView(attrs);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.PhoneInputView);

            // The prefix stays editable only if the attribute, which defaults to true, allows it
            // and the app configuration does not disable prefix editing. Without attrs this step
            // is skipped.
            boolean isAuxInputEnabled = attributes.getBoolean(0, true) &&
                    !AppConfiguration.isDisableEditPhonePrefixEnabled();

            KotlinCompat.setEnabledSafely(isAuxInputEnabled, auxInput);

            attributes.recycle();
        }
    }

    public String getCountryCodeWithPlusSymbol(){
        String countryCode = getAuxText();
        // Adds a plus sign only to a non-empty code without one: "34" becomes "+34", while "+34"
        // and "" stay as they are.
        if(!TextUtils.isEmpty(countryCode) && !countryCode.contains("+")){
            countryCode = "+" + countryCode;
        }
        return countryCode;
    }

    @Override
    protected boolean checkInputValidator() {
        // Empty fields and a missing validator count as valid, so the validator runs only on
        // filled input.
        return isEmpty() || inputValidator == null || validatesByInput(inputValidator.validate(this));
    }

    private boolean validatesByInput(boolean isValid) {
        // A validator pass is overturned when the prefix is empty, but only for a
        // PhoneNumberValidator, which then gets a message naming the field's hint; other validator
        // types keep their result.
        if (isValid && TextUtils.isEmpty(auxInput.getText()) && inputValidator instanceof PhoneNumberValidator) {
            ((PhoneNumberValidator) inputValidator).setErrorMessage(getContext().getString(R.string.warning_invalid_field, getHintText()));
            isValid = false;
        }

        return isValid;
    }

    @Override
    protected boolean checkInputValidator(CountryBO country) {
        return isEmpty() || inputValidator == null ||  validatesByInput(inputValidator.validate(this, country));
    }

    private boolean isBlankCountryCode() {
        if(auxInput != null) {
            // Compares case-insensitively with the store's phone code after every plus sign is
            // removed; with no auxInput the prefix is not treated as blank.
            return auxInput.getText().toString().equalsIgnoreCase(Session.store().getPhoneCountryCode().replaceAll("[+]",""));
        }
        return false;
    }

    @Override
    protected int getHintInsideLayout() {
        return R.layout.widget_phone_inside_hint_input_view;
    }

    @Override
    protected int getRegularLayout() {
        return R.layout.widget_phone_input_view;
    }

}

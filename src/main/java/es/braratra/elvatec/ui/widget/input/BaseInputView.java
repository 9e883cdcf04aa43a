/*
 * Generic base for form input views: VALUE is the value type and CHILD_CLASS the concrete view
 * that validators receive. Each constructor calls initializeView, which inflates the layout the
 * subclass picks, binds views, reads shared XML attributes (hint texts, colours, menu flag) and
 * then calls the subclass's bindView. validate first runs the required-empty check, then the input
 * validator, then the warning validator only if both passed, and finally styles the result through
 * setValidationStyle.
 */
package es.braratra.elvatec.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.BaseWarningValidator;
import es.braratra.elvatec.ui.widget.input.validator.RequiredValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.ResourceUtil;

public abstract class BaseInputView <VALUE, CHILD_CLASS extends BaseInputView> extends FrameLayout {

    protected BaseInputValidator<CHILD_CLASS> inputValidator;
    protected BaseWarningValidator<CHILD_CLASS> inputWarningValidator;

    /**
     * Resolved once when the class is first loaded and shared by every instance; the instance
     * colours below start from these, and XML attributes may override them.
     */
    private static final int defaultErrorColor = ResourceUtil.getColor(R.color.input_error);
    private static final int defaultWarningColor = ResourceUtil.getColor(R.color.input_warning);
    private static final int defaultHintColor = ResourceUtil.getColor(R.color.input_hint);
    private static final int defaultEditTextHintColor = ResourceUtil.getColor(R.color.input_hint_inside);
    private static final int defaultDividerColor = ResourceUtil.getColor(R.color.input_divider);
    private static final int defaultTextColor = ResourceUtil.getColor(R.color.input_text);
    protected int errorColor = defaultErrorColor;
    protected int hintColor = defaultHintColor;
    protected int editTextHintColor = defaultEditTextHintColor;
    protected int dividerColor = defaultDividerColor;
    protected int textColor = defaultTextColor;
    protected boolean isDisabledMenu;

    protected String hintText = null;
    protected String editTextHintText = null;
    protected String errorMessage = null;

    /**
     * If it is a required field it shows an error message
     * */
    private boolean requiredInput = false;
    /**
     * Holds the listener and message used when a required field is found empty;
     * setRequiredValidationListener fills in the listener.
     */
    protected RequiredValidator requiredValidationListener = new RequiredValidator();

    protected TextChangeStatus textChangeStatus = TextChangeStatus.IDLE;

    /**
     * Without attributes, no XML values are read and bindView receives null.
     */
    public BaseInputView(Context context) {
        super(context);
        initializeView(null);
    }

    public BaseInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(attrs);
    }

    public BaseInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(attrs);
    }

    public BaseInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeView(attrs);
    }

    /**
     * This runs inside the superclass constructor, so subclass field initializers have not run
     * yet. The order matters: inflation must come before binding, and the attributes are read
     * before bindView so subclasses see the final colours and hints.
     */
    protected void initializeView(AttributeSet attrs) {
        // The subclass receives the attributes so it can choose which layout to inflate.
        inflate(getContext(), getLayoutResource(attrs), this);

        ButterKnife.bind(this);

        getCommonXmlAttributes(attrs);

        bindView(attrs);
    }

    private void getCommonXmlAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);

            // Indices refer to the InputView styleable; getString returns null when an attribute
            // is absent.
            hintText = typedArray.getString(13);
            editTextHintText = typedArray.getString(9);

            // -1 is the "not set" marker, and it equals opaque white (0xFFFFFFFF). An XML colour
            // of exactly white therefore leaves the default in place.
            int errorColor = typedArray.getColor(10, -1);
            if (errorColor != -1) {
                this.errorColor = errorColor;
            }
            int dividerColor = typedArray.getColor(6, -1);
            if (dividerColor != -1) {
                this.dividerColor = dividerColor;
            }
            int hintColor = typedArray.getColor(12, -1);
            if (hintColor != -1) {
                this.hintColor = hintColor;
            }
            int editTextHintColor = typedArray.getColor(8, -1);
            if (editTextHintColor != -1) {
                this.editTextHintColor = editTextHintColor;
            }
            int textColor = typedArray.getColor(20, -1);
            if (textColor != -1) {
                this.textColor = textColor;
            }
            isDisabledMenu = typedArray.getBoolean(5, false);
            typedArray.recycle();
        }
    }

    protected abstract int getLayoutResource(AttributeSet attrs);

    protected abstract void bindView(AttributeSet attrs);

    public abstract boolean isEmpty();

    public boolean isRequiredInput() {
        return requiredInput;
    }

    public void setRequiredInput(boolean requiredInput) {
        this.requiredInput = requiredInput;
    }

    public abstract VALUE getValue();

    public abstract void setValue(VALUE value);

    public void setInputValidator(BaseInputValidator<CHILD_CLASS> validationListener) {
        this.inputValidator = validationListener;
    }

    public void setInputWarningValidator(BaseWarningValidator<CHILD_CLASS> validationListener) {
        this.inputWarningValidator = validationListener;
    }

    /**
     * Example: a required, empty field fails checkEmpty, so the input validator is skipped and
     * showWarnings returns false; the view is then styled as failed and false is returned.
     */
    public boolean validate() {
        boolean validated = checkValidation();
        // No country is available here, so the warning validator receives null.
        boolean showWarning = showWarnings(validated, null);
        setValidationStyle(validated, showWarning);
        return validated;
    }

    /**
     * Forces the valid style without running any check.
     */
    public void removeErrorStyle() {
        setValidationStyle(true);
    }

    protected boolean validate(CountryBO selectedCountry) {
        boolean validated = checkValidation(selectedCountry);
        boolean showWarning = showWarnings(validated, selectedCountry);
        setValidationStyle(validated, showWarning);
        return validated;
    }

    /**
     * If the value of the field is 'Required' and empty, returns false.
     * <p>
     * If there is an inputValidator, returns the result of it
     */
    protected boolean checkValidation() {
        // Because of the short-circuit, the input validator runs only when the required check
        // passes.
        return checkEmpty() && checkInputValidator();
    }

    protected boolean checkValidation(CountryBO selectedCountry) {
        return checkEmpty() && checkInputValidator(selectedCountry);
    }

    protected boolean checkEmpty() {
        // The check fails only when the field is required and empty; an empty optional field
        // passes.
        boolean isValidated = !(isRequiredInput() && isEmpty());

        // The registered listener is told of the failure only while the view is focused and
        // shown.
        if (!isValidated &&  requiredValidationListener != null && requiredValidationListener.getValidationListener() != null && hasFocus() && isShown() )
            requiredValidationListener.getValidationListener().validationError(requiredValidationListener.getErrorMessage());

        return isValidated;
    }

    public void setRequiredValidationListener(ValidationListener validationListener) {
        this.requiredValidationListener.setValidationListener(validationListener);
    }

    protected boolean checkInputValidator() {

        // Empty input skips the validator and counts as valid. The raw cast drops the generic type
        // so the validator can take this view.
        if (!isEmpty() && inputValidator != null) {
            return ((BaseInputValidator) inputValidator).validate(this);
        }

        return true;
    }
    protected boolean checkInputValidator(CountryBO selectedCountry) {
        if (!isEmpty() && inputValidator != null) {
            return ((BaseInputValidator)inputValidator).validate(this, selectedCountry);
        }
        return true;
    }

    private boolean showWarnings(boolean validationResult, CountryBO selectedCountry) {
        if (validationResult) {
            // A warning is shown only when validation passed, the input is non-empty, a warning
            // validator exists and that validator returns false.
            return !(isEmpty() || inputWarningValidator == null || ((BaseWarningValidator) inputWarningValidator).validate(this, selectedCountry));
        } else {
            return false;
        }
    }

    /**
     * By default the warning flag is ignored and only the pass or fail style is applied.
     */
    protected void setValidationStyle(boolean validationStatus, boolean showWarning) {
        setValidationStyle(validationStatus);
    }

    /**
     * Callers pass true when the input is valid, as validate and removeErrorStyle do.
     */
    protected abstract void setValidationStyle(boolean isError);

    public TextChangeStatus getTextChangeStatus() {
        return textChangeStatus;
    }

    public enum TextChangeStatus {
        IDLE,
        WRITTING,
        ERASING
    }
}

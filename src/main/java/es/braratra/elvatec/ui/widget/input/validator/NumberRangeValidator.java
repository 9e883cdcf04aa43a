package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Accepts a whole number between the two bounds, both bounds included.
 */
public class NumberRangeValidator extends BaseInputValidator<TextInputView> {

    private int mMinValue;
    private int mMaxValue;
    private String mErrorMessage;

    @Override
    public boolean validate(TextInputView input) {
        String value = input.getValue();

        // A literal message takes priority over the resource id.
        if (!TextUtils.isEmpty(mInvalidMsg)) {
            mErrorMessage = mInvalidMsg;
        } else if (invalidMsgResId != null && input.getContext() != null) {
            mErrorMessage = input.getContext().getString(invalidMsgResId);
        }

        // The value must be non-empty and digits only before it is parsed, so the parse never
        // meets letters or signs; a digit string too large for an int is reported invalid. With bounds 1
        // and 12, "12" passes and "13" fails.
        Boolean valid;
        try {
            valid = !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) && Integer.valueOf(value) >= mMinValue && Integer.valueOf(value) <= mMaxValue;
        } catch (NumberFormatException e) {
            valid = false;
        }

        if (!valid &&  (invalidMsgResId != null || !TextUtils.isEmpty(mInvalidMsg)) && input.hasFocus() && input.isShown()) {
            //does nothing
        }

        return valid;
    }

    public NumberRangeValidator(int minValue, int maxValue) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public boolean validate(TextInputView view, CountryBO country) {
        return validate(view);
    }
}

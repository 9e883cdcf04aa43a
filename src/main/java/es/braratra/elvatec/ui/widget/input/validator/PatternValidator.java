/*
 * Accepts a text input when its whole value matches at least one held pattern. The constructors
 * only fill patternList, from one regex string compiled on the spot or from ready-made Pattern
 * objects. For country code "RS" a pattern match must also pass
 * ReturnUtils.checkModule97AccountBank, while other countries get the plain check. After each
 * check setUpInputAfterValidate refreshes errorMessage from the base class's message text or
 * resource id.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.ReturnUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * {@link InputValidator} which does pattern matching of an input String.
 */
public class PatternValidator extends BaseInputValidator<TextInputView> {

    /**
     * An empty list makes any() return false, so every value fails.
     */
    private final List<Pattern> patternList = new ArrayList<>();

    private String errorMessage;

    public PatternValidator(final String pattern) {
        this.patternList.add(Pattern.compile(pattern));
    }

    public PatternValidator(final List<Pattern> pattern) {
        this.patternList.addAll(pattern);
    }

    public PatternValidator(final Pattern pattern) {
        this.patternList.add(pattern);
    }

    public PatternValidator(final Pattern... pattern) {
        this.patternList.addAll(Arrays.asList(pattern));
    }

    @Override
    public boolean validate(final TextInputView input) {
        final String value = input.getValue();

        // matches() requires the full value to fit; with patterns "\\d+" and "[A-Z]+", "123"
        // passes and "12A" fails.
        final boolean matches = CollectionsKt.any(patternList, pattern -> pattern.matcher(value).matches());

        setUpInputAfterValidate(input, matches);

        return matches;
    }

    @Override
    public boolean validate(final TextInputView input, final CountryBO country) {
        boolean valid = false;
        if (country.getCode().equals("RS")) {
            final String value = input.getValue();

            valid = CollectionsKt.any(patternList, pattern -> pattern.matcher(value).matches());

            if (valid) {
                // The module 97 check runs only after a pattern match, so values of the wrong
                // shape never reach it.
                valid = ReturnUtils.checkModule97AccountBank(value);
            }

            setUpInputAfterValidate(input, valid);

        } else {
            valid = validate(input);
        }
        return valid;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    private void setUpInputAfterValidate(final TextInputView input, final boolean valid) {
        // A non-empty literal message wins over the resource id; with neither set, errorMessage
        // keeps its prior value.
        if (!TextUtils.isEmpty(mInvalidMsg)) {
            errorMessage = mInvalidMsg;
        } else if (invalidMsgResId != null && input.getContext() != null) {
            errorMessage = input.getContext().getString(invalidMsgResId);
        }

        if (!valid && (invalidMsgResId != null || !TextUtils.isEmpty(mInvalidMsg)) && input.hasFocus() && input.isShown()) {
            //does nothing
        }
    }

}

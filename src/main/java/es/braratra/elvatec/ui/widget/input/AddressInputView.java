/*
 * Extends the text input with a second address line, a more-info helper label and an optional
 * address autocomplete flow. Validation can use two regular expressions from the session data, one
 * for the main line and one for the aux line, and falls back to the inherited validate when either
 * is missing. Autocomplete only works after setAutocompleteListener: that call and onFinishInflate
 * both re-check whether the button is shown. A click subscribes once to an activity-scoped view
 * model whose results overwrite the main value and are passed to the listener. Suggestion
 * dropdowns on the inherited autocompleteText are fed by setAutocompleteAdapter and opened by
 * showDropdownAutocompleteText.
 */
package es.braratra.elvatec.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import androidx.annotation.Nullable;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ValidationService;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel;
import es.braratra.elvatec.ui.common.location.LocationData;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.QuaravoStringUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import java.util.regex.Pattern;

public class AddressInputView extends TextInputView{

    /**
     * Called for each successful autocomplete result, after the main value has already been set to
     * the result's street.
     */
    public interface AutocompleteListener extends LifecycleOwner {
        void onAutocompleteResult(LocationData addressData);
    }

    /**
     * Hidden together with auxDivider by hideAuxText.
     */
    @BindView(R.id.text_input_view_aux)
    View container;
    /**
     * Optional in the layout, so it may be null; setAuxText, getAuxText, setAuxHint and the focus
     * handlers do nothing with it then.
     */
    @BindView(R.id.text_input_view_aux_input)
    @Nullable
    EditText auxInput;
    @BindView(R.id.text_input_view_aux_divider)
    View auxDivider;

    /**
     * setInitializeAutocompleteTextView builds one without attaching it to a view;
     * setAutocompleteAdapter replaces it with a fresh adapter that it does attach.
     */
    private ArrayAdapter<CharSequence> suggestAdapter ;

    /**
     * The button check runs again because canUseAutocomplete needs a non-null listener; passing
     * null hides the button.
     */
    public void setAutocompleteListener(AutocompleteListener autocompleteListener) {
        mAutocompleteListener = autocompleteListener;
        setupAutocomplete();
    }

    @BindView(R.id.address_input__button__autocomplete)
    @Nullable
    View mAutocompleteButton;
    private AutocompleteListener mAutocompleteListener;
    /**
     * Also acts as a flag: once it is set, later clicks on the autocomplete button do nothing.
     */
    private ResourceObserver<LocationData> mAutocompleteObserver;

    @BindView(R.id.address_input__label__more_info_helper_message)
    @Nullable
    TextView moreInfoHelperMessageView;

    /**
     * Filled from the InputView styleable attribute at index 2 in bindView; it stays null when the
     * view is built without attributes.
     */
    protected String moreInfoHelperText;

    public AddressInputView(Context context) {
        super(context);
    }

    public AddressInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddressInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the main input counts, so a required field fails while the main line is empty even if
     * the aux line has text.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(input.getText());
    }

    /**
     * This runs from BaseInputView.initializeView inside the superclass constructor, before this
     * class's field initializers. A field set here must therefore have no initializer, or it would
     * be overwritten afterwards; moreInfoHelperText has none.
     */
    protected void bindView(AttributeSet attrs) {
        super.bindView(attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
            moreInfoHelperText = typedArray.getString(2);
            typedArray.recycle();
        }
    }

    public void setAuxText(String value) {
        if (auxInput != null) {
            auxInput.setText(QuaravoStringUtil.getParsedValue(value));
        }
    }

    /**
     * Returns an empty string, never null, when the layout has no aux input.
     */
    public String getAuxText() {
        String returnValue = "";
        if (auxInput != null) {
            returnValue = auxInput.getText().toString();
        }

        return returnValue;
    }

    public EditText getAuxInput() {
        return auxInput;
    }

    @Override
    protected int getRegularLayout() {
        return R.layout.widget_address_input_view;
    }

    @Override
    protected int getHintInsideLayout() {
        return R.layout.widget_address_inside_hint_input_view;
    }

    /**
     * The empty body means the inputType passed in is never applied to this view.
     */
    protected void initializeInputType(int inputType) {
    }

    public void setAuxHint(int resId) {
        if (auxInput != null) {
            auxInput.setHint(resId);
        }
    }

    /**
     * Validates with the session's service regexes when both exist. Unlike validate, this path
     * skips the required-empty check and the warning validator.
     */
    public boolean validateByService() {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();

        boolean isValid;

        if (sessionData != null && sessionData.getValidations() != null) {

            String expressionAddress1 = sessionData.getValidations().getValidations(ValidationService.ADDRESS_1.getValue());
            String expressionAddress2 = sessionData.getValidations().getValidations(ValidationService.ADDRESS_2.getValue());

            if (expressionAddress1 != null && expressionAddress2 != null) {
                // Both patterns are compiled on every call; a malformed expression throws
                // PatternSyntaxException here.
                Pattern validationPattern1 = Pattern.compile(expressionAddress1);
                Pattern validationPattern2 = Pattern.compile(expressionAddress2);

                boolean address1IsCorrect;
                boolean address2IsCorrect;

                // matches() needs the whole value to match, so with the pattern [A-Za-z ]+ the
                // value "Main St 5" fails because of the digit. An empty main line passes whenever
                // the first pattern accepts the empty string.
                address1IsCorrect = validationPattern1.matcher(getValue()).matches();
                // An empty aux line is always accepted; a filled one must fully match the second
                // pattern.
                address2IsCorrect = auxInput.getText().toString().isEmpty() || validationPattern2.matcher(auxInput.getText()).matches();

                isValid = address1IsCorrect && address2IsCorrect;
                // Applies the result through the one-argument style method, the same call the
                // inherited two-argument version makes.
                setValidationStyle(isValid);
            } else {
                isValid = super.validate();
            }

        } else {
            isValid = super.validate();
        }

        return isValid;
    }

    /**
     * After inflation from XML, the button is shown or hidden from the current autocomplete
     * conditions.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupAutocomplete();

    }

    public void setInitializeAutocompleteTextView(Context context, CharSequence[] postalCodes) {
        suggestAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_dropdown_item_1line, postalCodes);
        // With this flag, later changes made through the adapter's own methods refresh any
        // attached views automatically.
        suggestAdapter.setNotifyOnChange(true);
    }

    private void setupAutocomplete() {
        if (mAutocompleteButton != null) {
            ViewUtils.setVisible(canUseAutocomplete(), mAutocompleteButton);
        }
    }

    /**
     * autocompleteText is inherited and may be null, in which case the address is dropped.
     */
    public void setAutocompleteText (String  address){
        if (autocompleteText != null) {
            autocompleteText.setText(address);
        }
    }

    public void showDropdownAutocompleteText() {
        // The dropdown opens only if an adapter with at least one item is attached. The offset is
        // in pixels, as the platform method expects.
        if (autocompleteText != null &&
                autocompleteText.getAdapter() != null &&
                autocompleteText.getAdapter().getCount() > 0) {
            autocompleteText.setDropDownVerticalOffset(30);
            autocompleteText.showDropDown();
        }
    }

    public void setOnClickListenerSuggestion(View.OnClickListener onClickListenerPostalcode) {

        if (autocompleteText != null) {
            autocompleteText.setOnClickListener(onClickListenerPostalcode);
        }

    }

    public void setAutocompleteAdapter(CharSequence[] addresses,
                                       AdapterView.OnItemClickListener onItemClick) {
        // If either the addresses or the text view is null, nothing changes and any earlier
        // adapter and item listener stay in place.
        if (addresses != null && autocompleteText != null) {
            suggestAdapter = new ArrayAdapter<>(
                    getContext(),
                    android.R.layout.simple_dropdown_item_1line, addresses);
            autocompleteText.setAdapter(suggestAdapter);
            suggestAdapter.notifyDataSetChanged();
            autocompleteText.setOnItemClickListener(onItemClick);
        }
    }

    @OnClick(R.id.address_input__button__autocomplete)
    @Optional
    protected void onAutocompleteClick() {
        FragmentActivity fragmentActivity = ViewUtils.getFragmentActivity(this);
        // The click needs the autocomplete conditions, a usable activity and no earlier
        // subscription; otherwise it does nothing.
        if (canUseAutocomplete() && ViewUtils.canUse(fragmentActivity) && mAutocompleteObserver == null) {
            // The view model is scoped to the activity, so every address view in that activity
            // shares one view model and one address LiveData. Each of them that has been clicked
            // receives the same result.
            AddressAutocompleteViewModel addressAutocompleteViewModel = ViewModelProviders
                    .of(fragmentActivity).get(AddressAutocompleteViewModel.class);
            // The observer is added only on the first click and stays until the activity is
            // destroyed.
            addressAutocompleteViewModel.getAddressLD().observe(fragmentActivity,
                    mAutocompleteObserver = new ResourceObserver<LocationData>() {
                        @Override
                        public void success(LocationData addressData) {
                            // String.valueOf turns a null street into the text "null".
                            setValue(String.valueOf(addressData.getStreet()));
                            mAutocompleteListener.onAutocompleteResult(addressData);
                        }

                        @Override
                        public void onError(LocationData locationData) {}
                    });
        }
    }

    /**
     * All four conditions must hold: both configuration switches on, a listener set, and the
     * country check false.
     */
    private boolean canUseAutocomplete() {
        return AppConfiguration.isAddressAutocompleteEnabled()
                && AppConfiguration.isGoogleAutocompleteEnabled()
                && mAutocompleteListener != null
                && !CountryUtils.isChina();
    }

    /**
     * Focus changes on the aux line run the inherited validate, not validateByService, both when
     * focus is gained and when it is lost.
     */
    protected void addValidationOnFocusChange() {
        super.addValidationOnFocusChange();

        if (auxInput != null) {
            auxInput.setOnFocusChangeListener((v, hasFocus) -> validate());
        }
    }

    /**
     * After the parent's handling, the more-info helper is shown only while the aux line has focus
     * and the helper text is non-empty.
     */
    protected void updateNoErrorInput(boolean hasFocus, boolean showHelper) {
        super.updateNoErrorInput(hasFocus, showHelper);

        if (auxInput != null) {
            boolean hasFocusAux = auxInput.isFocused();

            boolean showSecondHelperText = hasFocusAux && StringUtils.isNotEmpty(moreInfoHelperText);
            ViewUtils.setVisible(showSecondHelperText, moreInfoHelperMessageView);

            // The text and colour are set only in the case where the line above made the label
            // visible.
            if (hasFocusAux && moreInfoHelperMessageView != null && StringUtils.isNotEmpty(moreInfoHelperText)) {
                moreInfoHelperMessageView.setText(moreInfoHelperText);
                moreInfoHelperMessageView.setTextColor(ResourceUtil.getColor(R.color.gray_warm));
            }

        }
    }

    public void hideAuxText() {
        ViewUtils.setVisible(false, container, auxDivider);
    }
}

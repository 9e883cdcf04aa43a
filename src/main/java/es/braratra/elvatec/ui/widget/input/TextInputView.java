/*
 * A composite text-entry widget that wraps one EditText and adds layout styles, input filters,
 * validation colouring, floating and inline error messages, an action button, a selection-list
 * mode and a date-picker mode. getLayoutResource reads styled attributes into fields and picks a
 * layout, and the constructors' attrs are read again in bindView. onFinishInflate later turns some
 * of those fields into input filters. Typing reaches the view as a TextWatcher and is forwarded to
 * registered watchers. validate() goes through doValidation, which uses a regex from session or
 * country data when present and the base class otherwise, and setValidationStyle then updates
 * colours, messages and the ok tick. FocusHistory counts focus events, and inline errors stay
 * hidden until it reaches MORE_THAN_ONCE; selection and date results come back through
 * onItemSelected and onDateSet.
 */
package es.braratra.elvatec.ui.widget.input;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ValidationService;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.ValidationBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.InputExtensionKt;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment.OnItemSelectedListener;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.ui.widget.floatingmessage.FloatingMessageView;
import es.braratra.elvatec.ui.widget.input.custom.CustomStateTextInputLayout;
import es.braratra.elvatec.ui.widget.input.custom.NoErrorEditText;
import es.braratra.elvatec.ui.widget.input.custom.NoMenuEditText;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.QuaravoStringUtil;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class TextInputView extends BaseInputView<String, TextInputView>
							implements TextWatcher, View.OnClickListener, OnItemSelectedListener,
							View.OnFocusChangeListener, OnDateSetListener{

	private static String EMPTY_START = " ";

	/**
	 * Read from styled attribute index 7; shown in gray in multipurposeMessageView only while the
	 * input has focus, through showHelperText and setHelperText.
	 */
	protected String editTextHelperText;

	@BindView(R.id.text_input_view)
	View container;
	@BindView(R.id.text_input_view_input)
	EditText input;
	@BindView(R.id.text_input_view_hint)
	TextView hint;
	@BindView(R.id.text_input_view_input_wrapper)
	es.braratra.elvatec.bottomtextinputlayout.TextInputLayout inputWrapper;
	@BindView(R.id.text_input_view_input_top_wrapper)
	TextInputLayout inputTopWrapper;
	@Nullable
	@BindView(R.id.text_input_view_button)
	ImageView button;
	@BindView(R.id.text_input_view_divider)
	View divider;
	@BindView(R.id.warning_icon)
	ImageView warningIconView;

	@Nullable
	@BindView(R.id.edit_profile__autocomplete__suggestion)
	AutoCompleteTextView autocompleteText;
	@Nullable
	@BindView(R.id.floating_message)
	FloatingMessageView floatingMessageView;
	@Nullable
	@BindView(R.id.text_input__img__selector)
	ImageView selectorIcon;
	@Nullable
	@BindView(R.id.text_input__label__multipurpose_message)
	TextView multipurposeMessageView;
	@Nullable
	@BindView(R.id.text_input__img__ok_tick)
	ImageView okTick;

	/**
	 * Styled attribute index 15: 1 makes the input bold, 2 italic, anything else leaves the
	 * typeface alone.
	 */
	private int fontFamily;
	/**
	 * A drawable resource id doubling as the button's state; 0 means no action button, which also
	 * keeps the button hidden in setupButtonVisibility and onFocusChange.
	 */
	private int currentActionButtonImageId;
	/**
	 * checkValidation fails when the trimmed value equals one of these exactly; null disables the
	 * check.
	 */
	List<String> restrictedValues = null;
	/**
	 * When true, onAttachedToWindow installs the validating focus listener, and
	 * doNotShowErrorAtFirst suppresses error text until the second focus registration.
	 */
	private boolean autovalidate;
	private boolean hideIcons;
	private boolean showMessage = true;
	/**
	 * Null until enableDateDialog is given a type or showDateDialog applies its YEAR_MONTH
	 * default; setValue and setDate pick their date formats from it.
	 */
	private Type typeDateDialog;
	/**
	 * Boxed so that it stays null when no attributes were supplied; onFinishInflate treats null as
	 * false.
	 */
	private Boolean allCaps;
	/**
	 * Styled attribute index 16; values 1 to 4 pick alternate layouts, and 1 also switches
	 * setValidationStyle to the warning-icon behaviour.
	 */
	private int inputStyle;
	private boolean dateDialogEnable = false;
	private boolean allowPreviousDatesSelection = true;
	/**
	 * Maximum length from index 22; 0 or less adds no LengthFilter.
	 */
	private int length;
	/**
	 * Wheel position passed to the date dialog; onFinishInflate moves it to 1 January of the
	 * current year, and setValue, setDate and setupCalendarDate change it afterwards.
	 */
	private Calendar dateSelected = Calendar.getInstance(Locale.getDefault());
	/**
	 * Weak so the view does not keep a FragmentManager alive; it is replaced only when a non-null
	 * manager is passed, so an older one can remain.
	 */
	private WeakReference<FragmentManager> fragmentManagerWR;
	/**
	 * Created in bindView, so setInputWatcher and the TextWatcher callbacks depend on bindView
	 * having run.
	 */
	private List<TextWatcher> inputWatchers;
	private List<? extends InputSelectorItem> selectionItems;
	private InputSelectorItem itemSelected;
	private Date selectedDate;
	private OnItemSelectedListener onItemSelectedListener;
	/**
	 * Styled attribute index 23; when above 0, onItemSelected shortens the shown name through
	 * StringExtensions.takeWithDots.
	 */
	private int truncate;
	/**
	 * Filters collected from attributes and setAllCaps, written to the EditText as one array;
	 * filters passed to setFilters are not kept here.
	 */
	private List<InputFilter> inputFilters = new ArrayList<>();
	/**
	 * Upper bound for the date wheel; when set it also forces the YEAR_MONTH_DAY wheel type.
	 */
	private Calendar maxCalendarDate;
	/**
	 * Lower bound for the date wheel; computed once by showDateDialog when still null and reused
	 * on later openings.
	 */
	private Calendar minCalendarDate;
	/**
	 * Hours added only to the default minimum date that showDateDialog computes.
	 */
	private int hourOffset = 0;
	/**
	 * Makes setupCalendarDate add its two hours to dateSelected only once for the view's lifetime.
	 */
	private boolean calendarDateShifted = false;
	private FocusHistory focusHistory = FocusHistory.NOT;
	/**
	 * Last error message computed or set; showErrors, needToShowOkTick, updateNoErrorInput,
	 * setupFloatingMessage and setErrorMessage all overwrite it.
	 */
	private String errorMessage = "";
	/**
	 * Holds the field name, not the message, when the last error was not the mandatory-field text;
	 * at most one of this and the next field is non-empty after setupTextMessageAccessibility.
	 */
	private String errorMessageAccesibility;
	private String fieldMandatoryMessageAccesibility;
	/**
	 * Key used to look up a regex in session or country validation data; comes from the
	 * ValidationService at index 18 or from setServerValidation, and null disables regex
	 * validation.
	 */
	private String mValidation;
	private int textAlignment;

	/**
	 * Each constructor delegates to BaseInputView, which supplies the layout via getLayoutResource
	 * and the bindView callback.
	 */
	public TextInputView(Context context) {
		super(context);
	}

	public TextInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TextInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutResource(AttributeSet attrs) {
		// With no attributes the regular layout is used and every field keeps its declared
		// default, for example showMessage stays true and allCaps stays null.
		int layoutId = getRegularLayout();
		if (attrs != null) {
			// Indexes into R.styleable.InputView
			TypedArray styledAttributes =
					getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
			// The numbers are indexes into R.styleable.InputView as the existing comment says;
			// each read falls back to the given default when the attribute is absent.
			inputStyle = styledAttributes.getInteger(16, 0);
			allCaps = styledAttributes.getBoolean(3, false);
			length = styledAttributes.getInt(22, 0);
			showMessage = styledAttributes.getBoolean(19, true);
			autovalidate = styledAttributes.getBoolean(4, false);
			hideIcons = styledAttributes.getBoolean(11, false);
			int service_key = styledAttributes.getInt(18, 0);
			truncate = styledAttributes.getInt(23, 0);
			editTextHelperText = styledAttributes.getString(7);
			textAlignment = styledAttributes.getInt(0, TEXT_ALIGNMENT_VIEW_START);

			// An unknown key gives null here, so mValidation stays null and validateByService
			// falls back to super.validate().
			ValidationService validationService = ValidationService.fromKey(service_key);
			mValidation = validationService != null ? validationService.getValue() : null;

			// Example: inputStyle 2 selects the multiline vertical layout, while 0 or an unlisted
			// value such as 7 selects the regular one.
			switch (inputStyle) {
				case 1:
					layoutId = getHintInsideLayout();
					break;
				case 2:
					layoutId = getMultilineVerticalLayout();
					break;
				case 3:
					layoutId = getCenteredInsideNoBorderLayout();
					break;
				case 4:
					layoutId = getRegularWithNoIcon();
					break;
				default:
					layoutId = getRegularLayout();
					break;
			}
			// The TypedArray must be recycled once all reads are done; reading after this line
			// would fail.
			styledAttributes.recycle();
		}
		return layoutId;
	}

	@Nullable
	public ImageView getOkTick() {
		return okTick;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only month, day and year are reset, so the time of day from when the field was created
		// stays in dateSelected.
		dateSelected.set(Calendar.MONTH, 0);
		dateSelected.set(Calendar.DAY_OF_MONTH, 01);
		dateSelected.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
		// Filters are added in order AllCaps then LengthFilter; with allCaps true and length 10
		// the EditText gets both, and with neither its existing filters are left untouched.
		if (allCaps != null && allCaps) {
			inputFilters.add(new InputFilter.AllCaps());
		}
		if (length > 0) {
			inputFilters.add(new InputFilter.LengthFilter(length));
		}
		if (!inputFilters.isEmpty()) {
			InputFilter[] inputFilter = new InputFilter[inputFilters.size()];
			input.setFilters(inputFilters.toArray(inputFilter));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The EditText keeps a single focus listener, so this replaces the one bindView installed
		// and onFocusChange of this class stops running.
		if (autovalidate) {
			addValidationOnFocusChange();
		}
	}

	@Override
	protected boolean checkValidation() {
		// Reinstalls the validating focus listener on every check, so inputs without autovalidate
		// gain it after their first validation.
		addValidationOnFocusChange();
		if (super.checkValidation()) {
			// Example: restrictedValues ["ABC"] and text " ABC " gives getValue "ABC", which is
			// listed, so the check fails; empty text always passes this part.
			return isEmpty() ||
					restrictedValues == null ||
					!restrictedValues.contains(getValue());
		} else {
			return false;
		}
	}

	protected void addValidationOnFocusChange() {
		input.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Validation runs on both gaining and losing focus, so colours and messages follow
				// every focus change.
				final Boolean valid = validate();
				if (hasFocus && input.getVisibility() == VISIBLE) {
					setupFloatingMessage(valid);
                } else if (!hasFocus && floatingMessageView != null
						&& floatingMessageView.isShown()) {
					FloatingMessageView fmv = floatingMessageView;
					fmv.getfContainerView().setVisibility(GONE);
				}
				// Each gain and each loss counts, so one full focus-and-leave cycle moves
				// focusHistory from NOT to MORE_THAN_ONCE.
				writeFocusHistory();
			}
		});
	}

	@Override
	protected void setValidationStyle(boolean valid) {
		setValidationStyle(valid, false);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setValidationStyle(boolean valid, boolean hasWarning) {
		// Hint-inside style: an invalid value shows the warning icon and hides the action button
		// instead of recolouring text.
		if (Integer.valueOf(1).equals(inputStyle) && warningIconView != null) {
			if (!valid) {
				warningIconView.setVisibility(VISIBLE);
				button.setVisibility(GONE);
			} else {
				warningIconView.setVisibility(GONE);
				setupButtonVisibility();
			}
		} else {
			if (hint != null) {
				hint.setTextColor(valid ? hintColor : errorColor);
			} else {
				// Valid uses editTextHintColor when it is 0 or more and hintColor otherwise;
				// invalid always uses errorColor.
				int setColor = valid ? editTextHintColor >= 0 ? editTextHintColor : hintColor : errorColor;
				input.setHintTextColor(setColor);
				input.setTextColor(getTextColorWhenInsideHintMode(valid));
				setTopWrapperHintAppearance(valid);
			}
			if (divider != null) {
				divider.setBackgroundColor(valid ? dividerColor : errorColor);
			}
		}
		// Both operands of the non-short-circuit or are evaluated; the floating message is
		// refreshed unless the focus-only flag is on and the input is unfocused.
		if (!ResourceUtil.getBoolean(R.bool.validation_floating_error_only_in_focus) | input.hasFocus()) {
			if (floatingMessageView != null) {
				setupFloatingMessage(valid);
			}
		}

		updateNoErrorInput(valid, hasWarning);
	}

	private void setTopWrapperHintAppearance(boolean valid) {
		// NoErrorEditText inputs keep the normal label style because their errors are shown in
		// multipurposeMessageView instead.
		if (inputTopWrapper != null && !(input instanceof NoErrorEditText)) {
			inputTopWrapper.setHintTextAppearance(valid ? R.style.InputView_WrapperLabel : R.style.InputView_WrapperLabelError);
		}
	}

	protected void updateNoErrorInput(boolean valid, boolean hasWarning) {
		// The whole refresh is passed as a lambda to LooperUtils.runOnUi, so it reads field values
		// such as focusHistory when the lambda runs.
		LooperUtils.runOnUi(() -> {
			if (input instanceof NoErrorEditText) {
				if (inputTopWrapper != null) {

					String errorMsg = getAppropiateErrorMsg(valid);
					errorMessage = errorMsg;

					// Example: an error message with focusHistory still ONCE gives errorFound
					// false, and with no warning or helper text the message line is hidden.
					final boolean errorFound = showErrors(errorMsg);

					ViewUtils.setVisible(errorFound || hasWarning || showHelperText(), multipurposeMessageView);

					// An error takes precedence over a warning; a warning needs
					// inputWarningValidator to supply its text.
					if (multipurposeMessageView != null && errorFound) {
						multipurposeMessageView.setText(errorMsg);
						multipurposeMessageView.setTextColor(ResourceUtil.getColor(R.color.input_error));
					} else {
						if (multipurposeMessageView != null && hasWarning && inputWarningValidator != null) {
							multipurposeMessageView.setText(inputWarningValidator.getErrorMessage());
							multipurposeMessageView.setTextColor(ResourceUtil.getColor(R.color.input_warning));
						}
					}

					if (inputTopWrapper instanceof CustomStateTextInputLayout) {
						// While focused the wrapper shows no error and the helper text takes the
						// message line; the error returns once focus leaves and this runs again.
						if (input.isFocused()) {
							inputTopWrapper.setError(null);
							setHelperText();
						} else {
							inputTopWrapper.setError(errorMsg);
						}
					}
					boolean needToShowOkTick = needToShowOkTick(errorMsg, hasWarning);
					ViewUtils.setVisible(needToShowOkTick, okTick);
					setErrorMessageAccesibility(errorMsg);
				}
			} else {
				String errorMsg = getAppropiateErrorMsg(valid);
				// For other input types the accessibility strings are filled only while both are
				// empty, so an earlier value is kept until setupTextMessageAccessibility clears
				// them.
				if (TextUtils.isEmpty(errorMessageAccesibility) && TextUtils.isEmpty(fieldMandatoryMessageAccesibility)) {
					setErrorMessageAccesibility(errorMsg);
				}
			}
		});
	}

	private void setErrorMessageAccesibility(String errorMsg) {
		// A null or empty message leaves both accessibility strings unchanged; the mandatory-field
		// text fills the mandatory slot and any other message fills the error slot.
		if (!TextUtils.isEmpty(errorMsg)) {
			if (errorMsg.equals(ResourceUtil.getString(R.string.mandatory_field))) {
				setupTextMessageAccessibility(false);
			} else {
				setupTextMessageAccessibility(true);
			}
		}
	}

	private void setupTextMessageAccessibility(boolean isErrorMessage) {
		String entryFieldName = "";
		fieldMandatoryMessageAccesibility = "";
		errorMessageAccesibility = "";
		// The field name comes from the first source that has one: the EditText hint, then the
		// hint view's text, then hintText; otherwise it stays empty.
		if (input.getHint() != null) {
			entryFieldName = input.getHint().toString();
		} else if (hint != null) {
			entryFieldName = hint.getText().toString();
		} else if (hintText != null) {
			entryFieldName = hintText;
		}

		if (isErrorMessage) {
			errorMessageAccesibility = entryFieldName;
		} else {
			fieldMandatoryMessageAccesibility = entryFieldName;
		}
	}

	public String getErrorMessage(boolean accessibilityEnabled) {
		// True returns the field name stored for a non-mandatory error and false the one stored
		// for a mandatory-field error; both are null until the first message is recorded.
		return accessibilityEnabled ? errorMessageAccesibility : fieldMandatoryMessageAccesibility;
	}

	/**
	 * Whether the helper text should be shown below the editText
	 */
	private boolean showHelperText() {
		return StringUtils.isNotEmpty(editTextHelperText) && input.isFocused();
	}

	/**
	 * Sets the helper text below the editText
	 */
	private void setHelperText() {
		if (multipurposeMessageView != null && StringUtils.isNotEmpty(editTextHelperText)) {
			multipurposeMessageView.setText(editTextHelperText);
			multipurposeMessageView.setTextColor(ResourceUtil.getColor(R.color.gray_warm));
		}
	}

	/**
	 * Errors are shown only when there is an error message and the input has been focused more than once
	 */
	private boolean showErrors(String errorMsg) {
		// Also records the message, so a later getErrorMessage returns it even when it is not
		// shown.
		errorMessage = errorMsg;
		return !TextUtils.isEmpty(errorMsg) && focusHistory.shouldShowErrors();
	}

	private boolean needToShowOkTick(String errorMsg, boolean hasWarning) {
		errorMessage = errorMsg;
		// All five conditions must hold: no error text, unfocused, no warning, icons not hidden
		// and some text entered.
		return TextUtils.isEmpty(errorMsg)
				&& !input.isFocused()
				&& !hasWarning
				&& !hideIcons
				&& !TextUtils.isEmpty(input.getText());
	}

	private int getTextColorWhenInsideHintMode(boolean valid) {
		if (input instanceof NoErrorEditText) {
			// NoErrorEditText inputs keep their text colour even when invalid.
			return textColor;
		}
		return valid ? textColor : errorColor;
	}

	private String getValidationErrorMessage() {
		// A stored message wins; only an empty one falls back to the required-validation
		// listener's message.
		String errorMsg = errorMessage;
		if (TextUtils.isEmpty(errorMessage)) {
			errorMsg = requiredValidationListener.getErrorMessage();
		}
		return errorMsg;
	}

	private String getAppropiateErrorMsg(boolean valid) {

		// With accessibility on only validity suppresses the message; otherwise it is also
		// suppressed while autovalidate is on and the field has not reached MORE_THAN_ONCE.
		boolean isAccessibilityEnabled = AccessibilityHelper.isAccessibilityEnabled(input.getContext());
		if (isAccessibilityEnabled ?
				valid : valid || doNotShowErrorAtFirst()) {
			return null;
		}

		// An empty field uses the required-field message when one exists; other cases use
		// inputValidator's message, or null without a validator.
		if (isEmpty() && requiredValidationListener != null && !TextUtils.isEmpty(getValidationErrorMessage())) {
			return getValidationErrorMessage();
		}

		return inputValidator != null ? inputValidator.getErrorMessage()
				: null;
	}

	/**
	 * A null errorMessage is stored as an empty string.
	 */
	private void setupFloatingMessage(Boolean valid) {
		String errorMessage;
		// The bubble appears only for an invalid value with showMessage enabled; every other case
		// hides its container.
		if (this.floatingMessageView != null && !valid && showMessage) {
			FloatingMessageView fmv = this.floatingMessageView;
			fmv.getfContainerView().setVisibility(View.VISIBLE);
			// checkEmpty and checkInputValidator come from the base class; their results pick
			// whether the message comes from getAppropiateErrorMsg or directly from
			// inputValidator.
			if (!checkEmpty()) {
				errorMessage = getAppropiateErrorMsg(valid);
				this.errorMessage = errorMessage != null ? errorMessage : "";
			} else if (!checkInputValidator()) {
				errorMessage = inputValidator.getErrorMessage();
				this.errorMessage = errorMessage != null ? errorMessage : "";
			} else {
				errorMessage = "";
			}
			// With no resolved message the bubble stays visible with blank text, and the
			// wrong_field string is used only for the accessibility strings, filling the error
			// slot.
			if (TextUtils.isEmpty(errorMessage)) {
				errorMessage = ResourceUtil.getString(R.string.wrong_field);
				fmv.setMessage("");
			} else {
				fmv.setMessage("" + errorMessage);
			}
			setErrorMessageAccesibility(errorMessage);
		} else if (floatingMessageView != null) {
			FloatingMessageView fmv = this.floatingMessageView;
			fmv.getfContainerView().setVisibility(View.GONE);
		}
	}

	public void setServerValidation(String validation) {
		// Replaces the key read from attributes; it applies to the next validateByService or
		// validateByServiceAndCountry call.
		mValidation = validation;
	}

	@Override
	public String getValue() {
		// The returned value is trimmed, so " 123 " is reported as "123"; a null Editable gives
		// "".
		return input.getText() != null ? input.getText().toString().trim() : "";
	}

	@Override
	public void setValue(String text) {
		// The EditText shows the parsed form, while the date parse below uses the raw text.
		CharSequence newText = QuaravoStringUtil.getParsedValue(text);
		input.setText(newText);
		// Example: with YEAR_MONTH_DAY, "15/03/2020" moves dateSelected to that day; a string that
		// does not parse is logged and dateSelected keeps its old value.
		if (dateDialogEnable) {
			try {
				if (Type.YEAR_MONTH_DAY.equals(typeDateDialog)
						|| Type.BIRTHDATE.equals(typeDateDialog)) {
					Date date = DateUtils.getGlobalDateFormat("dd/MM/yyyy").parse(text);
					dateSelected.setTime(date);
				} else if (Type.YEAR_MONTH.equals(typeDateDialog)) {
					Date date = DateUtils.getGlobalDateFormat("MM/yyyy").parse(text);
					dateSelected.setTime(date);
				}
			} catch (Exception e) {
				AppUtils.log(e);
			}
		}
		// Refreshes the inline message using whether any error is currently set on the input or
		// its wrappers, with no warning.
		updateNoErrorInput(!isError(), false);
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void setEnabled(boolean enabled) {
		// The background swap depends on a resource flag; only the EditText's enabled state
		// changes here, not this view's.
		if (container != null && ResourceUtil.getBoolean(R.bool.input_show_dark_background_when_disable)) {
			container.setBackground(enabled ? ResourceUtil.getDrawable(R.drawable.bg_text_input)
					: ResourceUtil.getDrawable(R.drawable.bg_text_input_disable));
		}
		this.input.setEnabled(enabled);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Calendar getDateSelected() {
		return dateSelected;
	}

	public void setHintText(String hintText) {
		this.hintText = hintText;
		setHint(hintText);
	}

	public void setHintText(CharSequence hintText) {
		// Stores the text so that accessibility naming, getHintText and the selection dialog title
		// can read it later.
		this.hintText = hintText.toString();
		setHint(hintText);
	}

	private void setHint(CharSequence hint) {
		// Only the first existing target receives the hint, in the order hint view, bottom
		// wrapper, top wrapper, EditText.
		if (this.hint != null) {
			this.hint.setText(hint);
		} else if (inputWrapper != null) {
			inputWrapper.setHint(hint);
		} else if (inputTopWrapper != null) {
			inputTopWrapper.setHint(hint);
		} else {
			input.setHint(hint);
		}
	}

	public void setEditTextHintText(int stringId) {
		if (input != null) {
			// With a wrapper and the resource flag on, the hint is shown only while focused, at
			// the cost of replacing the EditText's focus listener.
			if (shouldSetEditTextHintOnFocusOut()) {
				setInputWithHint(input, ResourceUtil.getString(stringId));
			} else {
				input.setHint(ResourceUtil.getString(stringId));
			}
		}
	}

	public void setEditTextHintText(String editTextHintText) {
		if (input != null) {
			if (shouldSetEditTextHintOnFocusOut()) {
				setInputWithHint(input, editTextHintText);
			} else {
				input.setHint(editTextHintText);
			}
		}
	}

	public void setTypeface(Typeface typeface) {
		input.setTypeface(typeface);
	}

	public void setHintTypeface(Typeface typeface) {
		// Uses the same target order as setHint, and does nothing when only the bare EditText
		// exists.
		if (hint != null) {
			hint.setTypeface(typeface);
		} else if (inputWrapper != null) {
			inputWrapper.setTypeface(typeface);
		} else if (inputTopWrapper != null) {
			inputTopWrapper.setTypeface(typeface);
		}
	}

	public void setMultipurposeTypeface(Typeface typeface) {
		if (multipurposeMessageView != null) {
			multipurposeMessageView.setTypeface(typeface);
		}
	}

	public void setAutocompleteTypeface(Typeface typeface) {
		if (autocompleteText != null) {
			autocompleteText.setTypeface(typeface);
		}
	}

	public void setFloatingMessageTypeface(Typeface typeface) {
		if (floatingMessageView != null) {
			floatingMessageView.setTypeface(typeface);
		}
	}

	private boolean shouldSetEditTextHintOnFocusOut() {
		// True when either wrapper exists, whichever one it is.
		boolean not_inside_hint_caused_by_bottom_wrapper = (inputTopWrapper != null || inputWrapper != null) ;
		return  not_inside_hint_caused_by_bottom_wrapper && ResourceUtil.getBoolean(R.bool.show_edit_text_hint_on_focus_out);
	}

	private void setInputWithHint(final EditText inputText, final String hint) {
		// Replaces any other focus listener; the hint is decided only at focus changes, so it
		// stays visible while typing until focus moves again.
		inputText.setOnFocusChangeListener((view, focused) -> {
			if (focused && inputText.getText().toString().isEmpty()) {
				inputText.setHint(hint);
			} else {
				inputText.setHint("");
			}
		});
	}

	/**
	 * Sets the error message of the input
	 */
	public void setErrorMessage(String errorMessage) {
		// This value is preferred by getValidationErrorMessage but is overwritten by the next
		// computed message.
		this.errorMessage = errorMessage;
	}

	@Override
	public boolean isEmpty() {
		// Empty text or text InputExtensionKt.isBlank reports as blank both count as empty.
		return TextUtils.isEmpty(input.getText()) || InputExtensionKt.isBlank(input);
	}

	@Override
	protected void bindView(AttributeSet attrs) {
		// The watcher list and this view's own TextWatcher must exist before any text change is
		// forwarded.
		inputWatchers = new ArrayList<>();
		input.setTextColor(textColor);
		input.setHintTextColor(editTextHintColor);
		input.addTextChangedListener(this);
		// Starts in the valid style, which also runs updateNoErrorInput once.
		setValidationStyle(true);
		if (hintText != null) {
			setHintText(hintText);
		}
		if (editTextHintText != null) {
			input.setHint(editTextHintText);
		}
		input.setOnFocusChangeListener(this);
		if (attrs != null) {
			// Attributes are applied in order: custom font, input type, hint width, action button,
			// text size and font style; later steps can override earlier typefaces and input
			// types.
			setCustomFont(attrs);
			// Indexes into R.styleable.InputView
			TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
			int inputType = styledAttributes.getInteger(17, 0);
			// A password type (2) installs its own typeface, replacing any font set by
			// setCustomFont.
			initializeInputType(inputType);
			float width = styledAttributes.getDimension(14, 0);
			initializeHintWidth(width);
			int imgActionButton = styledAttributes.getInteger(1, 0);
			// Runs after the input type, so action button 3 ends with a visible-password input
			// type whatever index 17 asked for.
			initializeActionButton(imgActionButton);

			// Text size and font style are only applied to TextInputEditText and AppCompatEditText
			// inputs.
			if (input instanceof TextInputEditText || input instanceof AppCompatEditText) {
				if (styledAttributes.hasValue(21)) {
					float textSize = styledAttributes.getDimension(21,
							ResourceUtil.getDimension(R.dimen.sp16));
					// getDimension returns pixels, so the value is applied as PX.
					input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

				fontFamily = styledAttributes.getInt(15, 0);
				switch (fontFamily) {
					case 1:
						input.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
						break;

					case 2:
						input.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
						break;

					default:
						break;
				}
			}

			styledAttributes.recycle();
		}

		// isDisabledMenu comes from the base class and only takes effect on a NoMenuEditText
		// input.
		if (isDisabledMenu && input instanceof NoMenuEditText) {
			((NoMenuEditText)input).setDisableMenuActions(isDisabledMenu);
		}

		// Applies index 0 or TEXT_ALIGNMENT_VIEW_START when no attributes were read.
		input.setTextAlignment(textAlignment);
	}

	private void setCustomFont(AttributeSet attrs) {
		// The TypedArray is recycled on every API level.
		TypedArray styledAttributes = getContext().obtainStyledAttributes(
				attrs, new int[]{es.braratra.elvatec.ui.widget.R.attr.fontFamily});
		// Below API 26 the attribute is ignored and the views keep their typefaces; from 26 the
		// same typeface is pushed to every text view of the widget.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Typeface typeface = styledAttributes.getFont(0);
			setTypeface(typeface);
			setHintTypeface(typeface);
			setMultipurposeTypeface(typeface);
			setAutocompleteTypeface(typeface);
			setFloatingMessageTypeface(typeface);
		}
		styledAttributes.recycle();
	}

	private void initializeHintWidth(float width) {
		// The dimension is in pixels and is truncated to an int; a width of 0 leaves the layout
		// width unchanged.
		if (width != 0 && hint != null) {
			ViewGroup.LayoutParams hintParams = hint.getLayoutParams();
			hintParams.width = (int) width;
		}
	}

	private void initializeActionButton(int actionButton) {
		if (button != null) {
			// 1 is a clear button, 2 a show-password button and 3 a hide-password button that also
			// makes the password visible; other values leave the button without an image.
			switch (actionButton) {
				case 1:
					currentActionButtonImageId = R.drawable.ic_action_clear;
					button.setContentDescription(ResourceUtil.getString(R.string.cleanse));
					break;
				case 2:
					currentActionButtonImageId = R.drawable.ic_action_see;
					button.setContentDescription(ResourceUtil.getString(R.string.show_password));
					break;
				case 3:
					currentActionButtonImageId = R.drawable.ic_action_hide;
					setVisiblePassword(true);
					button.setContentDescription(ResourceUtil.getString(R.string.hide_password));
					break;
				default:
					currentActionButtonImageId = 0;
					break;
			}
			if (currentActionButtonImageId != 0) {
				button.setImageResource(currentActionButtonImageId);
			}
		}
	}

	protected void initializeInputType(int inputType) {
		// Maps index 17 values 1 to 9 onto Android input types; 0 and unlisted values get only the
		// no-suggestions flag with no input class.
		switch (inputType) {
			case 1:
				input.setInputType(InputType.TYPE_CLASS_NUMBER);
				break;
			case 2: {
				input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				// Password fields use a font loaded from the app assets through FontUtils.
				Typeface typeface = FontUtils.getTypeface("BentonSansCond-Regular.otf", getContext());
				input.setTypeface(typeface);
				// The delegate only forwards to the default node setup.
				input.setAccessibilityDelegate(new AccessibilityDelegate() {
					@Override
					public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo
							info) {
						super.onInitializeAccessibilityNodeInfo(host, info);
					}
				});
				break;
			}
			case 3:
				input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				break;
			case 4:
				input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				break;
			case 5:
				input.setInputType(InputType.TYPE_CLASS_PHONE);
				break;
			case 6:
				input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
				break;
			case 7:
				input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
				break;
			case 8:
				input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				break;
			case 9:
				input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				break;
			default:
				input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
				break;
		}
	}

	public void setRestrictedValues(List<String> restrictedValues) {
		this.restrictedValues = restrictedValues;
	}

	@Optional
	@OnClick(R.id.text_input_view_button)
	public void onActionButtonClick() {
		// The switch keys on the drawable id: clear also drops the selected item, and the password
		// ids toggle visibility.
		switch (currentActionButtonImageId) {
			case R.drawable.ic_action_clear:
				input.setText("");
				itemSelected = null;
				break;
			case R.drawable.ic_action_see:
				setVisiblePassword(true);
				break;
			case R.drawable.ic_action_hide:
				setVisiblePassword(false);
				break;
		}
		// The cursor is put at the end of the text after every action.
		input.setSelection(input.getText().length());
	}

	public void setSelection(int index) {
		// The index must be strictly below the length: with 5 characters, index 4 is applied and
		// index 5 is ignored.
		if (input.getText() != null
				&& input.getText().length() > index) {
			input.setSelection(index);
		}
	}

	protected void setVisiblePassword(boolean visible) {
		// The icon shows the opposite action: visible text shows the hide icon, and hidden text
		// shows the see icon.
		currentActionButtonImageId = visible ? R.drawable.ic_action_hide : R.drawable.ic_action_see;
		button.setImageResource(currentActionButtonImageId);
		int type = (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT;
		input.setInputType(type);
		if (visible) {
			button.setContentDescription(ResourceUtil.getString(R.string.hide_password));
		} else{
			button.setContentDescription(ResourceUtil.getString(R.string.show_password));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int count, int i1) {
		// Other input types drop back to the valid style on every keystroke until validation runs
		// again.
		if (!(input instanceof NoErrorEditText)) {
			setValidationStyle(true);
		}

		// count above 0 means characters are being replaced, so a replacement that also inserts
		// counts as ERASING; a pure insertion counts as WRITTING.
		if (count > 0) {
			textChangeStatus = TextChangeStatus.ERASING;
		} else if (i1 > 0) {
			textChangeStatus = TextChangeStatus.WRITTING;
		}

		// Registered watchers are called in the order they were added, after this view updates its
		// own state.
		for (TextWatcher watcher : inputWatchers) {
			watcher.beforeTextChanged(charSequence, i, count, i1);
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		if (button != null) {
			setupButtonVisibility();
		}
		for (TextWatcher watcher : inputWatchers) {
			watcher.onTextChanged(charSequence, i, i1, i2);
		}
	}

	private void setupButtonVisibility() {
		// The button needs focus, some text and an action id; for example a clear button on an
		// empty field stays hidden.
		ViewExtensions.setVisible(button, input.hasFocus() && !isEmpty() && currentActionButtonImageId != 0);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		for (TextWatcher watcher : inputWatchers) {
			watcher.afterTextChanged(editable);
		}
		// Reset after the watchers run, so they still see ERASING or WRITTING.
		textChangeStatus = TextChangeStatus.IDLE;
	}

	public void setInputWatcher(TextWatcher textWatcher) {
		inputWatchers.add(textWatcher);
	}

	public void enableDateDialog(FragmentManager fragmentManager, boolean enable) {
		// This overload keeps the previous typeDateDialog and allowPreviousDatesSelection.
		dateDialogEnable = enable;
		if (fragmentManager != null) {
			fragmentManagerWR = new WeakReference<>(fragmentManager);
		}
		enableSelectionMode(enable);
	}

	public void enableDateDialog(FragmentManager fragmentManager, boolean enable,
								 Type type) {
		// Previous dates are allowed by default.
		enableDateDialog(fragmentManager, enable, type, true);
	}

	public void enableDateDialog(FragmentManager fragmentManager, boolean enable, Type type,
								 boolean allowPreviousDatesSelection) {
		dateDialogEnable = enable;
		this.allowPreviousDatesSelection = allowPreviousDatesSelection;
		typeDateDialog = type;
		if (fragmentManager != null) {
			fragmentManagerWR = new WeakReference<>(fragmentManager);
		}
		enableSelectionMode(enable);
	}

	/**
	 * Switching on a null typeDateDialog throws; showDateDialog sets a default first. The first
	 * dialog opening in this mode adds 2 hours to dateSelected.
	 */
	private void setupCalendarDate() {
		switch (typeDateDialog) {
			case FULL_DATE_AND_SHARP_HOURS:
				if (!calendarDateShifted) {
					dateSelected.add(Calendar.HOUR_OF_DAY, +2);
					calendarDateShifted = true;
				}
				break;
		}
	}

	private void enableSelectionMode(boolean enable) {
		if (enable) {
			// Non-focusable fields deliver taps to onClick instead of opening the keyboard;
			// turning the mode off restores focus but not the previous input type.
			input.setOnClickListener(this);
			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			input.setFocusable(false);
			input.setFocusableInTouchMode(false);
		} else {
			input.setOnClickListener(null);
			input.setFocusable(true);
			input.setFocusableInTouchMode(true);
		}
	}

	public void setSelectionItems(List<? extends InputSelectorItem> selectionItems,
								  FragmentManager fragmentManager) {
		this.selectionItems = selectionItems;
		if (fragmentManager != null) {
			fragmentManagerWR = new WeakReference<>(fragmentManager);
		}
		// Example: if the selected item's send code is still in the new list its name is shown
		// again; if not, the text is cleared but itemSelected itself is kept.
		if (CollectionExtensions.isNotEmpty(selectionItems)) {
			enableSelectionMode(true);
			ViewUtils.setVisible(true, selectorIcon);
			if (this.itemSelected != null) {
				boolean selected = false;
				for (InputSelectorItem inputSelectorItem : selectionItems) {
					if (inputSelectorItem.getSendCode().equals(this.itemSelected.getSendCode())) {
						selected = true;
						break;
					}
				}
				if (!selected) {
					setValue("");
				} else {
					setValue(this.itemSelected.getVisualName());
				}
			}
		} else {
			// An empty or null list turns selection mode off but does not hide selectorIcon.
			enableSelectionMode(false);
		}
	}

	public InputSelectorItem getItemSelected() {
		return itemSelected;
	}

	public boolean isItemSelected() {
		return itemSelected != null;
	}

	public List<? extends InputSelectorItem> getSelectionItems() {
		return selectionItems;
	}

	@Override
	public void onClick(View view) {
		// A selection list takes priority over the date dialog when both are configured.
		input.clearFocus();
		if (CollectionExtensions.isNotEmpty(this.selectionItems)
				&& fragmentManagerWR.get() != null) {
			showSelectionDialog();
		} else if (dateDialogEnable) {
			showDateDialog();
		}
	}

	public void showDateDialog() {
		// The manager must have been supplied through enableDateDialog or setSelectionItems and
		// still be alive.
		if (fragmentManagerWR.get() == null) {
			throw new NullPointerException("Fragment cannot be null if dateDialog is enabled");
		}
		setValidationStyle(true);
		if (this.typeDateDialog == null) {
			this.typeDateDialog = Type.YEAR_MONTH;
		}
		setupCalendarDate();
		// The default minimum is computed only once; Calendar months start at 0, so 0 is January
		// and the time of day stays as the current time.
		if (this.minCalendarDate == null) {
			minCalendarDate = Calendar.getInstance();
			if (Type.YEAR_MONTH_DAY.equals(this.typeDateDialog)
					|| Type.BIRTHDATE.equals(this.typeDateDialog)) {
				if (this.allowPreviousDatesSelection) {
					// Example: YEAR_MONTH_DAY or BIRTHDATE with previous dates allowed starts at 1
					// January 1900; otherwise at today.
					this.minCalendarDate.set(1900, 0, 1);
				} else {
					Calendar calendar = Calendar.getInstance();
					this.minCalendarDate
							.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
									calendar.get(Calendar.DAY_OF_MONTH));
				}
			} else {
				// Other types start at 1 January of the current year.
				this.minCalendarDate
						.set(this.minCalendarDate.get(Calendar.YEAR), 0, 1);
			}
			if (hourOffset != 0) {
				minCalendarDate.add(Calendar.HOUR_OF_DAY, hourOffset);
			}
		}

		TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
				.setType(this.typeDateDialog)
				.setCallBack(this)
				.setCancelStringId(getContext().getString(R.string.cancel))
				.setSureStringId(getContext().getString(R.string.ok))
				.setTitleStringId("")
				.setWheelItemTextSize(18)
				.setCurrentMillseconds(this.dateSelected.getTimeInMillis())
				.setMinMillseconds(this.minCalendarDate.getTimeInMillis())
				.setYearText("")
				.setMonthText("")
				.setCyclic(false)
				.setToolBarTextColor(getResources().getColor(R.color.gray_dark))
				.setThemeColor(getResources().getColor(R.color.gray_mid))
				.setWheelItemTextNormalColor(getResources().getColor(R.color.gray_mid))
				.setWheelItemTextSelectorColor(getResources().getColor(R.color.black));

		// Both max branches switch the wheel to YEAR_MONTH_DAY; BIRTHDATE caps at the current
		// moment.
		if (Type.BIRTHDATE.equals(this.typeDateDialog)) {
			builder.setMaxMillseconds(Calendar.getInstance().getTimeInMillis()).setType(Type.YEAR_MONTH_DAY);
		} else if (this.maxCalendarDate != null) {
			builder.setMaxMillseconds(this.maxCalendarDate.getTimeInMillis()).setType(Type.YEAR_MONTH_DAY);
		}

		// The dialog reports back through onDateSet because this view is its callback.
		builder.build().show(fragmentManagerWR.get(), "month_year");
	}

	public void setMinCalendarDate(Calendar minCalendarDate) {
		// A non-null value is used as is; setting null lets showDateDialog compute the default
		// again.
		this.minCalendarDate = minCalendarDate;
	}

	public void setMaxCalendarDate(Calendar maxCalendarDate) {
		this.maxCalendarDate = maxCalendarDate;
	}

	private void showSelectionDialog() {
		FragmentManager fragmentManager = fragmentManagerWR.get();
		// The dialog title is hintText when it has one; the chosen item returns through
		// onItemSelected.
		if (!TextUtils.isEmpty(hintText)) {
			SelectionDialogFragment.newInstance(hintText)
					.setItems(selectionItems)
					.setOnItemSelectedListener(this)
					.show(fragmentManager, "input-selection");
		} else {
			SelectionDialogFragment.newInstance()
					.setItems(selectionItems)
					.setOnItemSelectedListener(this)
					.show(fragmentManager, "input-selection");
		}
		// Opening the list counts as a focus for error display.
		writeFocusHistory();
	}

	private void writeFocusHistory() {
		// Saturates at MORE_THAN_ONCE; nothing here resets it to NOT.
		focusHistory = focusHistory.registerFocus();
	}

	@Override
	public void onItemSelected(InputSelectorItem itemSelected) {
		this.itemSelected  = itemSelected;
		// Example: with truncate 10 the visual name goes through takeWithDots with limit 10 before
		// parsing; a null item clears the text.
		if (itemSelected != null) {
			if (truncate > 0) {
				input.setText(QuaravoStringUtil.getParsedValue(StringExtensions.takeWithDots(itemSelected.getVisualName(), truncate)));
			} else {
				input.setText(QuaravoStringUtil.getParsedValue(itemSelected.getVisualName()));
			}
			updateNoErrorInput(true, false);
		} else {
			 input.setText("");
		}
		// The external listener is told of every selection, including null.
		if(onItemSelectedListener != null) {
			onItemSelectedListener.onItemSelected(itemSelected);
		}
	}

	public void clearSelection() {
		// Unlike onItemSelected, no listener is notified and the message line is not refreshed.
		itemSelected = null;
		input.setText("");
	}

	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	public void setFilters(InputFilter[] inputFilters){
		// Bypasses inputFilters, so a later setAllCaps rebuilds the filters from that list and
		// drops these.
		input.setFilters(inputFilters);
	}

	public void requestInputFocus() {
		// Posted so it runs after queued view work; a field in selection mode cannot take focus,
		// so the click path opens its dialog instead.
		post(new Runnable() {
			@Override
			public void run() {
				if (input.isFocusable()) {
					input.requestFocus();
					KeyboardUtils.showSoftKeyboard(input);
				} else {
					input.performClick();
				}
			}
		});
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs only while this view is the EditText's focus listener; addValidationOnFocusChange,
		// setInputWithHint and setTextInputOnFocusChangeListener replace it.
		if (button != null) {
			if (hasFocus && currentActionButtonImageId != 0 && input.length() > 0) {
				button.setVisibility(View.VISIBLE);
			} else {
				button.setVisibility(View.GONE);
			}
		}
		if (hasFocus) {
			KeyboardUtils.showSoftKeyboard(v);
		}
		// Only focus gains are counted here, unlike the validating listener, which counts losses
		// too.
		if (hasFocus) {
			writeFocusHistory();
		}
	}

	@Override
	public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
		// Setting the date counts as a focus, and the field is shown as valid right after.
		setDate(millseconds);
		writeFocusHistory();
		setValidationStyle(true);
	}

	public void setDate(long milliseconds) {
		dateSelected.setTimeInMillis(milliseconds);
		SimpleDateFormat dateFormat;
		// Example: with FULL_DATE_AND_SHARP_HOURS a date becomes "dd/MM/yyyy HH:mm"; null or
		// YEAR_MONTH gives "MM/yyyy" and the other types "dd/MM/yyyy".
		if ((typeDateDialog == null) || Type.YEAR_MONTH.equals(typeDateDialog)) {
			dateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
		} else if ((typeDateDialog == null) || Type.FULL_DATE_AND_SHARP_HOURS.equals(typeDateDialog)) {
			dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm",Locale.getDefault());
		} else {
			dateFormat = DateUtils.getGlobalDateFormat("dd/MM/yyyy");
		}

		this.selectedDate = new Date(milliseconds);
		// Digits are passed through FormatManager.replaceArabicNumbers before display, and
		// selectedDate keeps the exact millisecond value.
		input.setText(FormatManager.replaceArabicNumbers(dateFormat.format(this.selectedDate)));
		setValidationStyle(true);
	}

	public void setTextInputOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
		// Replaces whatever focus listener the widget installed, including its own onFocusChange.
		input.setOnFocusChangeListener(onFocusChangeListener);
	}

	public EditText getInput() {
		return input;
	}

	public String getHintText() {
		return hintText != null ? hintText : "";
	}

	public void setHintText(int stringRes) {
		// Resolves the resource and then takes the same path as the String overload.
		this.hintText = getContext().getString(stringRes);
		setHintText(this.hintText);
	}

	public Date getSelectedDate() {
		return selectedDate;
	}

	public boolean validate(boolean forDoUpdate) {
		// With forDoUpdate false, validate() registers focus a second time, so from NOT one call
		// reaches MORE_THAN_ONCE; with true the field is validated even when hidden.
		writeFocusHistory();
		return forDoUpdate ? doValidation() : validate();
	}

	@Override
	public boolean validate() {
		writeFocusHistory();
		// A field that is not shown always passes.
		return isShown() ? doValidation() : true;
	}

	private boolean doValidation() {
		// A resource flag chooses regex validation against server-provided patterns over the base
		// class rules.
		if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
			return validateByService();
		} else {
			return super.validate();
		}
	}

	private boolean emptyCaseValidable(){
		return !isEmpty() || requiredValidationListener.getValidationListener() != null;
	}

	private boolean doNotShowErrorAtFirst() {
		// True only while autovalidate is on and the field has not yet reached MORE_THAN_ONCE.
		return !focusHistory.shouldShowErrors() && autovalidate;
	}

	@Override
	public boolean validate(CountryBO countryBO) {
		// Unlike validate(), this does not register focus, and hidden fields pass.
		if(isShown()) {
			if (ResourceUtil.getBoolean(R.bool.enabled_validations_services)) {
				return validateByServiceAndCountry(countryBO);
			} else {
				return super.validate(countryBO);
			}
		} else {
			return true;
		}
	}

	private boolean validateByServiceAndCountry(CountryBO countryBO) {
		boolean result = false;
		// Without a key or a country the country is ignored and plain validation runs; a country
		// regex matching the key wins, otherwise country validation runs.
		if (mValidation != null && countryBO != null) {
			if (countryBO.getValidationResponse() != null &&
					CollectionExtensions.isNotEmpty(countryBO.getValidationResponse().getValidations())) {
				String regex = getCountryPatternValidation(
						countryBO.getValidationResponse().getValidations(), mValidation);
				result = regex != null ? validateByPattern(regex) : validateByCountry(countryBO);
			} else {
				result = validateByCountry(countryBO);
			}
		} else {
			result = super.validate();
		}

		return result;
	}

	private boolean validateByPattern(String regex) {
		Pattern pattern = Pattern.compile(regex);
		// An empty value passes unless the field is required; a non-empty value must match the
		// whole pattern, for example "[0-9]{5}" accepts "28001" but rejects "2800".
		boolean result = (getValue().isEmpty() && !isRequiredInput()) || (!getValue().isEmpty() && pattern.matcher(getValue()).matches());
		// The style is applied here, so callers receive a result that is already reflected on
		// screen.
		setValidationStyle(result);
		return result;
	}

	private String getCountryPatternValidation(List<ValidationBO> validations, String input) {
		// Keys match ignoring case and the first matching entry wins; entries with a null input
		// are skipped.
		for (ValidationBO validationBO : validations) {
			if (validationBO.getInput() != null &&
					validationBO.getInput().equalsIgnoreCase(input)) {
				return validationBO.getValidation();
			}
		}
		return null;
	}

	private boolean validateByService() {
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		// An empty field passes at once only when the base class checkEmpty also allows it.
		if (checkEmpty() && isEmpty()) {
			return true;
		} else {
			if (mValidation != null &&
					sessionData != null &&
					sessionData.getValidations() != null &&
					sessionData.getValidations().getValidations(mValidation) != null) {
				// The regex for mValidation comes from the injected session data; with no regex
				// for the key the base class validates instead.
				String regex = sessionData.getValidations().getValidations(mValidation);
				return validateByPattern(regex);
			} else {
				return super.validate();
			}
		}

	}

	private boolean validateByCountry(CountryBO countryBo) {
		return super.validate(countryBo);
	}

	public void setAllCaps(){
		allCaps = true;
		// Adds an AllCaps filter to the collected list and rewrites the EditText's filters from
		// that list.
		inputFilters.add(new InputFilter.AllCaps());
		if (!inputFilters.isEmpty()) {
			InputFilter[] inputFilter = new InputFilter[inputFilters.size()];
			input.setFilters(inputFilters.toArray(inputFilter));
		}
	}

	public void setHourOffset(int hourOffset) {
		// Only affects the default minimum date, which is computed on the first showDateDialog
		// while minCalendarDate is null.
		this.hourOffset = hourOffset;
	}

	public void setItemSelectedByName(String itemName) {
		if (CollectionExtensions.isNotEmpty(this.selectionItems)) {
			// Every matching item is selected in turn, so the last match remains selected and the
			// listener is called once per match.
			for (InputSelectorItem item : this.selectionItems) {
				if (item != null
						&& StringUtils.areEssentiallyEquals(item.getVisualName(), itemName)) {
					onItemSelected(item);
				}
			}
		}
	}

	public void setItemSelectedByCode(String itemCode) {
		if (CollectionExtensions.isNotEmpty(this.selectionItems)) {
			// Same as the name lookup but compares send codes through
			// StringUtils.areEssentiallyEquals.
			for (InputSelectorItem item : this.selectionItems) {
				if (item != null
						&& StringUtils.areEssentiallyEquals(item.getSendCode(), itemCode)) {
					onItemSelected(item);
				}
			}
		}
	}

	public void showErrorMessage(String message) {
		if (floatingMessageView != null) {
			// Shows the given text regardless of validity; the next setupFloatingMessage call with
			// a valid value hides it again.
			ViewUtils.setVisible(true, floatingMessageView.getfContainerView());
			floatingMessageView.setMessage(message);
		}
	}

	public void notifyError(String message) {
		// Forwards the message to the listeners registered on inputValidator.
		inputValidator.notifyListeners(message);
	}

	private boolean isInputError() {
		return this.input != null && this.input.getError() != null
				&& !TextUtils.isEmpty(this.input.getError());
	}

	private boolean isInputTopWrapperError() {
		return this.inputTopWrapper != null && this.inputTopWrapper.getError() != null
				&& !TextUtils.isEmpty(this.inputTopWrapper.getError());
	}

	private boolean isInputWrapperError() {
		return this.inputWrapper != null && this.inputWrapper.getError() != null
				&& !TextUtils.isEmpty(this.inputWrapper.getError());
	}

	public boolean isError() {
		// True when any of the EditText, top wrapper or bottom wrapper currently shows a non-empty
		// error.
		return isInputError() || isInputTopWrapperError() || isInputWrapperError();
	}
	/**
	 * Avoids automatic autofill to fill the input
	 */
	public void avoidInAutofill(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Below API 26 there is no autofill setting to change, so the call does nothing.
			this.input.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
		}
	}

	/**
	 * A saturating counter of focus events: NOT, ONCE, then MORE_THAN_ONCE for good; only the last
	 * state allows inline errors.
	 */
	public enum FocusHistory {
		NOT,
		ONCE,
		MORE_THAN_ONCE;

		public FocusHistory registerFocus() {
			if (this == NOT) {
				return ONCE;
			} else if (this == ONCE) {
				return MORE_THAN_ONCE;
			}
			return this;
		}

		public boolean shouldShowErrors() {
			return this == MORE_THAN_ONCE;
		}
	}

	public View getContainer(){
		// Exposes the root view bound to text_input_view, which setEnabled also re-backgrounds.
		return container;
	}

	/**
	 * The layout getters are protected, so subclasses can return other layouts for the styles
	 * getLayoutResource selects.
	 */
	protected int getCenteredInsideNoBorderLayout() {
		return R.layout.widget_text_inside_hint_centered_no_border_input_view;
	}

	protected int getHintInsideLayout() {
		return R.layout.widget_text_inside_hint_input_view;
	}

	protected int getMultilineVerticalLayout() {
		return R.layout.widget_text_input_vertical_multiline_view;
	}

	protected int getRegularLayout() {
		return R.layout.widget_text_input_view;
	}

    /**
     * Layout for inputStyle 4.
     */
    protected int getRegularWithNoIcon() {
        return R.layout.widget_text_input_view_no_icon;
    }

}

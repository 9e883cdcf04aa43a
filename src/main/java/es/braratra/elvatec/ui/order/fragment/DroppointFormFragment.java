/*
 * Collects the recipient details for sending an order to a delivery point and hands them to the
 * presenter. initializeView shows the selected point's card from the activity intent and makes
 * name, last name and phone required. It prefills them from the store settings, the session user,
 * the session address and the signed-in user's email. The presenter decides which extra fields
 * appear by calling the show methods, each of which runs setupInputField; validate checks an extra
 * field only while it is visible. The watched inputs report back here as TextWatcher and
 * ValidationListener: a validation error fills the warning banner, and any typing hides it again.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import javax.inject.Inject;

public class DroppointFormFragment extends QuaravoFragment implements DropPointFormContract.View,
        ValidationListener, TextWatcher {
    /**
     * Constants
     */
    public static final String KEY_DELIVERY_POINT = "DELIVERY_POINT";

    private static final int STORE = 4;
    private static final int DROPPOINT = 5;
    private static final int PACKSTATION = 6;

    @Inject
    DropPointFormContract.Presenter presenter;
    @Inject
    SessionData mSessionData;
    /**
     * Information of the user
     */
    @BindView(R.id.address_name)
    TextInputView nameItput;
    @BindView(R.id.address_middlename)
    TextInputView middleNameInput;
    @BindView(R.id.address_lastname)
    TextInputView lastnameInput;
    @BindView(R.id.droppoint_form__input__email)
    TextInputView emailInput;
    @BindView(R.id.droppoint_form__input__external_phone)
    TextInputView externalDestinationPhoneInput;
    @BindView(R.id.address_phone1)
    PhoneInputView phoneInput;
    @BindView(R.id.droppoint_form__input__external_destination_email)
    TextInputView externalDestinationEmailInput;
    @BindView(R.id.droppoint_form__input__external_destination_code)
    TextInputView externalDestinationCodeInput;
    @BindView(R.id.drop_point_customer_id)
    TextInputView dropPointCustomerIdInput;
    @BindView(R.id.droppoint_form__label__policy)
    RgpdPolicyComponentView rgpdPolicyComponentView;
    @BindView(R.id.address_container)
    View container;
    /**
     * Information of the droppoint card
     */
    @BindView(R.id.physical_distance)
    TextView physicalDistance;
    @BindView(R.id.physical_travel_divider)
    View physicalTravelDivider;
    @BindView(R.id.physical_title)
    TextView physicalTitle;
    @BindView(R.id.physical_city)
    TextView physicalCity;
    @BindView(R.id.physical_time)
    TextView physicalTime;
    @BindView(R.id.physical_fav)
    ImageView physicalFav;
    @BindView(R.id.physical_store__label__state)
    TextView state;
    @BindView(R.id.physical_strore__label__schedule)
    TextView schedule;
    @BindView(R.id.physical_sections)
    TextView physicalSections;
    @BindView(R.id.physical_store__label__phone)
    TextView phone;
    @BindView(R.id.fragment_droppoint_form__row_dpl)
    View rowInfoDroppoint;
    @BindView(R.id.row_physical_store__label__cronos)
    TextView cronosTime;
    @BindView(R.id.warning_text)
    TextView warningTextView;
    @BindView(R.id.warning_container)
    View warningView;

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.subtext)
    TextView subtext;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    /**
     * Create a new instance
     *
     * @return Fragment
     */
    public static DroppointFormFragment newInstance() {

        // The bundle stays empty; the delivery point is carried on the activity intent instead.
        Bundle args = new Bundle();

        DroppointFormFragment fragment = new DroppointFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_droppoint_form;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {

        // With no extra, the card row keeps its layout visibility. With an extra that unparcels to
        // null, the row is hidden.
        if (getActivity().getIntent().hasExtra(KEY_DELIVERY_POINT)) {

            DeliveryPointBO deliveryPoint = getActivity().getIntent().getParcelableExtra(KEY_DELIVERY_POINT);

            if (null != deliveryPoint) {

                ViewUtils.setVisible(true, rowInfoDroppoint);
                ViewUtils.setVisible(false, physicalFav);

                cronosTime.setText(CronosIntegrationManager.updateCronosTime(null, deliveryPoint));
                // INVISIBLE rather than GONE keeps the divider's space in the card layout.
                physicalTravelDivider.setVisibility(View.INVISIBLE);
                physicalTitle.setText(deliveryPoint.getProvider());

                // Only the first address line is shown. The point's address must have at least one
                // line, or get(0) throws.
                physicalCity.setText(deliveryPoint.getAddressBO().getAddressLines().get(0));

                // A null travel distance hides the distance label instead of showing empty text.
                if (LocationUtils.getTravelDistance(deliveryPoint) != null) {
                    physicalDistance.setText(LocationUtils.getTravelDistance(deliveryPoint));
                } else {
                    ViewUtils.setVisible(false, physicalDistance);
                }
            } else {
                ViewUtils.setVisible(false, rowInfoDroppoint);
            }
        }

        // The middle-name input is changed only when the store enables it. It then gets the same
        // required, watcher and listener setup as the name fields.
        if (DIManager.getAppComponent().getSessionData().getStore().getMiddleName()) {
            middleNameInput.setVisibility(View.VISIBLE);
            middleNameInput.setRequiredInput(true);
            middleNameInput.setInputWatcher(this);
            middleNameInput.setRequiredValidationListener(this);
        }

        nameItput.setRequiredInput(true);
        lastnameInput.setRequiredInput(true);
        phoneInput.setRequiredInput(true);

        nameItput.setInputWatcher(this);
        lastnameInput.setInputWatcher(this);
        phoneInput.setInputWatcher(this);

        nameItput.setRequiredValidationListener(this);
        lastnameInput.setRequiredValidationListener(this);
        phoneInput.setRequiredValidationListener(this);

        // Besides the required check, the phone content goes through a format validator that
        // reports its errors to this fragment.
        PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
        phoneNumberValidator.setValidationListener(this);
        phoneInput.setInputValidator(phoneNumberValidator);

        // The store prefix comes first, with plus signs stripped: for example, "+34" becomes "34".
        // A saved address phone below can overwrite it.
        String phoneCountryCode = mSessionData.getStore().getPhoneCountryCode();
        if (!TextUtils.isEmpty(phoneCountryCode)) {
            phoneCountryCode = phoneCountryCode.replaceAll("[+]", "");
            phoneInput.setAuxText(phoneCountryCode);
        }

        // Names are prefilled from the user stored in session data under this key. An empty name
        // leaves its input untouched.
        UserBO currentUser = mSessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);

        if (!TextUtils.isEmpty(currentUser.getFirstName())) {
            nameItput.setValue(currentUser.getFirstName());
        }

        if (!TextUtils.isEmpty(currentUser.getLastName())) {
            lastnameInput.setValue(currentUser.getLastName());
        }

        if (!TextUtils.isEmpty(currentUser.getMiddleName())) {
            middleNameInput.setValue(currentUser.getMiddleName());
        }

        // Only the first phone of the session address is used, and only when it has a country
        // code. In that case its prefix and subscriber number replace whatever the store setup put
        // there.
        AddressBO addressBO = DIManager.getAppComponent().getSessionData().getAddress();
        if (addressBO != null && CollectionExtensions.isNotEmpty(addressBO.getPhones())) {
            PhoneBO phoneBO = DIManager.getAppComponent()
                    .getSessionData()
                    .getAddress()
                    .getPhones()
                    .get(0);

            if (phoneBO.getCountryCode() != null) {
                String auxText = phoneBO.getCountryCode();
                auxText = auxText.replaceAll("[+]", "");
                phoneInput.setAuxText(auxText);
                phoneInput.setValue(phoneBO.getSubscriberNumber());
            }
        }

        // The email comes from Session.user(), a different source than the session-data user
        // above. When present, it is shown and locked against editing.
        final UserBO user = Session.user();
        if (emailInput != null && user != null && user.getEmail() != null) {
            emailInput.setValue(user.getEmail());
            emailInput.setEnabled(false);
            ViewExtensions.setVisible(emailInput, true);
        }

        setupPolicy();
    }

    /**
     * Checks fields in screen order. validate() is evaluated before the result check, so every
     * required input and every visible extra input still runs its validators; result only gates
     * the focus request. For example, with an empty last name and a bad phone, both fail but focus
     * goes to the last name.
     */
    public boolean validate() {
        boolean result = true;

        if (!nameItput.validate()) {
            nameItput.requestInputFocus();
            result = false;
        }

        if (!lastnameInput.validate() && result) {
            lastnameInput.requestInputFocus();
            result = false;
        }

        if (!phoneInput.validate() && result) {
            phoneInput.requestInputFocus();
            result = false;
        }

        // An extra field that is not VISIBLE is skipped entirely, so a field the presenter never
        // showed cannot block saving.
        if (shouldValidateInputField(dropPointCustomerIdInput) && !dropPointCustomerIdInput.validate() && result) {
            dropPointCustomerIdInput.requestInputFocus();
            result = false;
        }

        if (shouldValidateInputField(externalDestinationEmailInput) && !externalDestinationEmailInput.validate() && result) {
            externalDestinationEmailInput.requestInputFocus();
            result = false;
        }

        if (shouldValidateInputField(externalDestinationCodeInput) && !externalDestinationCodeInput.validate() && result) {
            externalDestinationCodeInput.requestInputFocus();
            result = false;
        }

        if (shouldValidateInputField(externalDestinationPhoneInput) && !externalDestinationPhoneInput.validate() && result) {
            externalDestinationPhoneInput.requestInputFocus();
            result = false;
        }

        return result;
    }

    /**
     * The keyboard is hidden before the presenter call. Middle name and customer id are sent as
     * raw values, while the three external fields are sent as null when empty.
     */
    public void onNext() {
        if (validate()) {
            KeyboardUtils.hideSoftKeyboard(container);

            presenter.saveDroppointInOrder(nameItput.getValue(), middleNameInput.getValue(), lastnameInput.getValue(),
                    phoneInput.getAuxText(), phoneInput.getValue(), dropPointCustomerIdInput.getValue(),
                    getValueOrNullFromInput(externalDestinationEmailInput),
                    getValueOrNullFromInput(externalDestinationCodeInput),
                    getValueOrNullFromInput(externalDestinationPhoneInput));
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save action is added only when both resource flags are false and the BrandsUtils
        // check fails. Otherwise no menu is inflated here.
        if (!ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list) && !BrandsUtils.isZaraHome() &&
                !ResourceUtil.getBoolean(R.bool.droppoint_form_uses_dialog_toolbar)) {
            inflater.inflate(R.menu.menu_save, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting save goes through the same validation as the continue button. Other items fall
        // back to the default handling.
        if (item.getItemId() == R.id.menu_save) {
            onNext();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String error) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), error, false, null).show();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit in a watched input hides the warning banner until the next validation error.
        showWarningMessage(false);
    }

    @Override
    public void validationError(String error) {
        // The text is replaced even by an empty error, but the banner is shown only for a
        // non-empty one.
        if (this.warningTextView != null) {
            this.warningTextView.setText(error);

            if (!TextUtils.isEmpty(error)) {
                showWarningMessage(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable s) {
    }

    private void showWarningMessage(Boolean show) {
        View warningView = DroppointFormFragment.this.warningView;
        // Visible only when asked to show and the warning text is non-empty, so a hide request
        // always hides it.
        ViewExtensions.setVisible(warningView, show && this.warningTextView != null && !TextUtils.isEmpty(warningTextView.getText().toString()));

    }

    private void setupPolicy() {
        // The CMS legal text is drawn only if this layout has the policy view and the resource
        // flag enables it.
        if (rgpdPolicyComponentView != null && ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(LegalUtils.getCheckoutShippingText());
        }
    }

    @Override
    public void showDropPointCustomerIdInput(String pattern) {
        setupInputField(dropPointCustomerIdInput, getString(R.string.invalid_code), pattern);
    }

    @Override
    public void showExternalDestinationEmailInput(String pattern, boolean isMarketStore) {
        // Hidden for market stores and when phone register and login for China is active. When
        // hidden, its value is cleared and validate skips it.
        final boolean shouldShowExternalDestinationEmailField = !isMarketStore && !StoreUtils.isPhoneRegisterAndLoginForChina();
        ViewUtils.setVisible(shouldShowExternalDestinationEmailField, externalDestinationEmailInput);

        if (shouldShowExternalDestinationEmailField) {
            setupInputField(externalDestinationEmailInput,
                    getString(R.string.warning_invalid_field, externalDestinationEmailInput.getHintText()), pattern);
        } else {
            externalDestinationEmailInput.setValue(null);
        }
    }

    @Override
    public void showExternalDestinationPhoneInput(String pattern, boolean isMarketStore, String customHint, String emptyFieldMessage) {
        // Market stores hide the phone field and skip its setup entirely.
        ViewUtils.setVisible(!isMarketStore, externalDestinationPhoneInput);

        if (!isMarketStore) {
            if (customHint != null) {
                externalDestinationPhoneInput.setHintText(customHint);
            }

            // The custom hint is applied first, so the default message built here names the new
            // hint.
            if (emptyFieldMessage == null) {
                emptyFieldMessage = getString(R.string.warning_invalid_field, externalDestinationPhoneInput.getHintText());
            }

            setupInputField(externalDestinationPhoneInput, emptyFieldMessage, pattern);
        }
    }

    @Override
    public void showExternalDestinationCodeInput(String pattern) {
        setupInputField(externalDestinationCodeInput, getString(R.string.invalid_code), pattern);
    }

    /**
     * Marks the field required and watched by this fragment. A null pattern leaves only the
     * required check, with no pattern validator or validation listener. The field is made visible
     * either way, which is what brings it into validate.
     */
    private void setupInputField(TextInputView textInputView, String errorMessage, String regexPattern) {
        textInputView.setRequiredInput(true);
        textInputView.setInputWatcher(this);
        if (regexPattern != null) {
            textInputView.setRequiredValidationListener(this);
            PatternValidator patternValidator = new PatternValidator(regexPattern);
            patternValidator.setValidationListener(this);
            patternValidator.setInvalidMsg(errorMessage);
            textInputView.setInputValidator(patternValidator);
        }
        textInputView.setVisibility(View.VISIBLE);
    }

    private boolean shouldValidateInputField(TextInputView textInputView) {
        return textInputView.getVisibility() == View.VISIBLE;
    }

    private String getValueOrNullFromInput(TextInputView textInputView) {
        final String value = textInputView.getValue();
        // Empty input becomes null, so optional fields are sent as absent rather than blank.
        return value.isEmpty() ? null : value;
    }

    @Optional
    @OnClick(R.id.continue_btn)
    public void onContinueClick() {
        onNext();
    }
}

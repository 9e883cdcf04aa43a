/*
 * A fragment with one required phone input whose side text holds a country code without a plus
 * sign. On setup the code comes from the session's store; when an address arrives, its first phone
 * may replace both the number and the code. Callers read the number and a "+"-prefixed code back,
 * run validation, and attach a text watcher and a validation listener. initializeView reads
 * sessionData, so injection must have filled it first.
 */
package es.braratra.elvatec.ui.widget.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.phone.contract.AddPhoneContract;

import javax.inject.Inject;

public class AddPhoneFragment extends QuaravoFragment implements AddPhoneContract.View {

    @Inject
    SessionData sessionData;

    @BindView(R.id.address_phone1)
    PhoneInputView phone1Input;

    public static AddPhoneFragment newInstance() {
        return new AddPhoneFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_phone;
    }

    @Override
    protected void initializeView() {
        phone1Input.setRequiredInput(true);

        // getStore() must not return null here, or setup fails.
        final String countryCode = sessionData.getStore().getPhoneCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            // Every '+' is removed, e.g. "+34" becomes "34"; getCountryValue adds one plus back.
            String cleanCountryCode = countryCode.replaceAll("[+]", "");
            phone1Input.setAuxText(cleanCountryCode);
        }
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    public void onAddressReceived(AddressBO address) {
        // Only the first phone is used. A subscriber number of exactly "-" leaves the field and
        // the store's code untouched.
        if (CollectionExtensions.isNotEmpty(address.getPhones())) {
            final PhoneBO phone = address.getPhones().get(0);
            if (!"-".equals(phone.getSubscriberNumber())) {
                phone1Input.setValue(phone.getSubscriberNumber());

                // An empty code on the phone keeps the store's code set during initializeView.
                if (!TextUtils.isEmpty(phone.getCountryCode())) {
                    String cleanCountryCode = phone.getCountryCode().replaceAll("[+]", "");
                    phone1Input.setAuxText(cleanCountryCode);
                }
            }
        }

        // Focus is requested whether or not a number was filled in.
        phone1Input.requestInputFocus();
    }

    @Override
    public boolean onValidateFields() {
        return phone1Input.validate();
    }

    @Override
    public String getPhoneValue() {
        return phone1Input.getValue();
    }

    @Override
    public String getCountryValue() {
        // Aux text "34" gives "+34".
        return "+" + phone1Input.getAuxText();
    }

    @Override
    public void setTextWatcher(TextWatcher textWatcher) {
        phone1Input.setInputWatcher(textWatcher);
    }

    @Override
    public void setValidatorListener(ValidationListener validationListener) {
        phone1Input.setRequiredValidationListener(validationListener);
        // Each call builds a new validator, and the same listener gets both required-field and
        // number-format results.
        PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
        phoneNumberValidator.setValidationListener(validationListener);
        phone1Input.setInputValidator(phoneNumberValidator);
    }
}

/*
 * Extends the base address form with a company switch, a gender selector, a Korean zipcode lookup,
 * a newsletter section and two reduced modes. initializeView decides from startAddress whether the
 * company and gender controls appear, and the setData, setPersonData and setCompanyData overrides
 * run the base logic first and then adjust visibility or re-anchor the company, name and
 * newsletter views in their RelativeLayout. getAddress adds the selected gender to the base
 * result. setSimpleFormFieldVisibility and setVatinFormFieldVisibility hide most inputs, and the
 * second one also sets the vatinForm flag that getVatinForm reports.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.user.activity.CoreaDaumActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class AddressFormFragment extends AddressFormBaseFragment {

    @BindView(R.id.address_is_company)
    protected SwitchCompat companySwitch;

    @BindView(R.id.address_company_container)
    protected View companyContainer;

    @BindView(R.id.address_company_labbel)
    protected TextView addressCompanyLabbel;

    @BindView(R.id.gender_selector)
    DualSelectorView genderSelector;

    @BindView(R.id.address_zipcode_lookup)
    protected TextView zipcodeLookup;

    /**
     * Set to true only by setVatinFormFieldVisibility and never reset, so once the VAT form is
     * shown getVatinForm keeps returning true for this fragment instance.
     */
    private Boolean vatinForm = false;

    /**
     * MALE maps to the selector's right option and FEMALE to its left one, both when loading
     * (loadGenderSelector) and when reading back (setGenderIfPossible).
     */
    public static final String MALE = "M";
    public static final String FEMALE = "F";

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // Only a primary address gets the company and gender controls; a null startAddress takes
        // the else branch and hides them along with the newsletter block.
        if (startAddress != null && startAddress.isPrimaryAddress()) {
            setCompanyData();

            if (genderSelector != null) {
                loadGenderSelector();
            }
        } else {
            // companyContainer is a required binding, so it is not null-checked, while the
            // newsletter and gender containers may be absent from the layout.
            companyContainer.setVisibility(View.GONE);

            if (mNewsletterContainer != null) mNewsletterContainer.setVisibility(View.GONE);

            if (genderSelectorContainer != null) genderSelectorContainer.setVisibility(View.GONE);
        }

        // For Turkey the zipcode input's hint is replaced with the zipcode string.
        if (CountryUtils.isTurkey()) {
            zipcodeInput.setHintText(R.string.zipcode);
        }

        // The lookup view is hidden unless the layout has it and the country is Korea.
        if (zipcodeLookup != null && CountryUtils.isKorea()) {
            zipcodeLookup.setVisibility(View.VISIBLE);
        }

        if(mNewsletterSwitch != null){
            mNewsletterSwitch.setOnCheckedChangeListener(mNewsletterChecked);
        }

        // Runs after the listener above is attached, so the setChecked(true) inside
        // setNewsletterData fires mNewsletterChecked and shows the section view; a null or empty
        // session value leaves the switch untouched.
        setNewsletterData(sessionData.getData("SESSION_NEWSLETTER_SECTION", String.class));
    }

    /**
     * Opens the lookup screen with request code DIRECTION_REQUEST, seeded with the lookup view's current text;
     * onActivityResult matches on the same code.
     */
    @OnClick(R.id.address_zipcode_lookup)
    @Optional
    public void zipcodeLookup() {
        startActivityForResult(CoreaDaumActivity.startUrlForResult(getActivity(), zipcodeLookup.getText().toString()), CoreaDaumActivity.DIRECTION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes and cancelled results are ignored. On success the ZIPCODE, ADDRESS_1
        // and CITY extras fill their inputs, and ADDRESS_2 goes into the address input's auxiliary
        // text rather than into a separate field.
        if (requestCode == CoreaDaumActivity.DIRECTION_REQUEST && resultCode == Activity.RESULT_OK) {
            zipcodeInput.setValue(intent.getStringExtra("ZIPCODE"));

            addressInput.setValue(intent.getStringExtra("ADDRESS_1"));
            cityInput.setValue(intent.getStringExtra("CITY"));

            addressInput.setAuxText(intent.getStringExtra("ADDRESS_2"));
        }
    }

    /**
     * A gender other than "M" or "F", including null, leaves both options unselected, but the
     * container is still made visible.
     */
    private void loadGenderSelector() {
        if (genderSelector != null) {
            if (MALE.equals(startAddress.getGender())) {
                genderSelector.selectRight();
            } else if (FEMALE.equals(startAddress.getGender())) {
                genderSelector.selectLeft();
            }

            genderSelectorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setData(AddressBO address) {
        super.setData(address);

        // The company switch and its label show only when the layout has a birth date input and
        // the address type is "SB" in any letter case; every other case hides both. This runs
        // after super.setData, so it overrides whatever the base set for these views.
        if (birthDateInput != null && "SB".equalsIgnoreCase(address.getAddressType())) {
            companySwitch.setVisibility(View.VISIBLE);
            addressCompanyLabbel.setVisibility(View.VISIBLE);
        } else {
            companySwitch.setVisibility(View.GONE);
            addressCompanyLabbel.setVisibility(View.GONE);
        }
    }

    /**
     * This private no-argument overload is separate from the setCompanyData(AddressBO) override.
     * The checked state is set before the listener is attached, so loading the stored value does
     * not call setCompany; only later user toggles do.
     */
    private void setCompanyData() {
        companySwitch.setChecked(startAddress.isCompany());
        companySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setCompany(isChecked);
            }
        });

        companyContainer.setVisibility(View.VISIBLE);
        addressCompanyLabbel.setVisibility(View.VISIBLE);
        companySwitch.setVisibility(View.VISIBLE);
    }

    /**
     * If neither option is selected, the address keeps whatever gender super.getAddress gave it.
     */
    protected void setGenderIfPossible(AddressBO address) {
        if (genderSelector != null) {
            if (genderSelector.isRightOptionSelected()) {
                address.setGender(MALE);
            } else if (genderSelector.isLeftOptionSelected()) {
                address.setGender(FEMALE);
            }
        }
    }

    @Override
    public AddressBO getAddress() {
        AddressBO addressBO = super.getAddress();
        // The base builds the address and only the gender is added here, so gender is never read
        // from the selector anywhere else.
        setGenderIfPossible(addressBO);

        return addressBO;
    }

    @Override
    protected void setPersonData(AddressBO address) {
        super.setPersonData(address);

        // Person layout, skipped for Turkey: the company container sits below the country
        // container, or below the gender container when the country container is absent; the name
        // input sits below the company container; and the newsletter block sits below the company
        // label.
        if (address != null && genderSelector != null && !CountryUtils.isTurkey()) {
            if(mNewsletterContainer != null){
                RelativeLayout.LayoutParams paramsNewsletter = (RelativeLayout.LayoutParams) mNewsletterContainer.getLayoutParams();
                // ABOVE and BELOW are both cleared before the new rule is added, so no anchor left
                // over from the other layout stays on the view.
                paramsNewsletter.removeRule(RelativeLayout.ABOVE);
                paramsNewsletter.removeRule(RelativeLayout.BELOW);
                paramsNewsletter.addRule(RelativeLayout.BELOW, R.id.address_company_labbel);
                mNewsletterContainer.setLayoutParams(paramsNewsletter);
            }

            RelativeLayout.LayoutParams paramsCompany = (RelativeLayout.LayoutParams) companyContainer.getLayoutParams();
            paramsCompany.removeRule(RelativeLayout.ABOVE);
            paramsCompany.removeRule(RelativeLayout.BELOW);
            paramsCompany.addRule(RelativeLayout.BELOW, containerTopAddressCountry == null ? genderSelectorContainer.getId() : containerTopAddressCountry.getId());

            RelativeLayout.LayoutParams paramsName = (RelativeLayout.LayoutParams) nameItput.getLayoutParams();
            paramsName.removeRule(RelativeLayout.ABOVE);
            paramsName.removeRule(RelativeLayout.BELOW);
            paramsName.addRule(RelativeLayout.BELOW, companyContainer.getId());

            companyContainer.setLayoutParams(paramsCompany);
        }
    }

    @Override
    protected void setCompanyData(AddressBO address) {
        super.setCompanyData(address);

        // Company layout, the reverse of setPersonData: the company container moves below the
        // company label, the newsletter block below the company container, and the name input
        // below the country container, or below the gender container when there is no country
        // container.
        if (address != null && genderSelector != null) {
            if(mNewsletterContainer != null){
                RelativeLayout.LayoutParams paramsNewsletter = (RelativeLayout.LayoutParams) mNewsletterContainer.getLayoutParams();
                paramsNewsletter.removeRule(RelativeLayout.ABOVE);
                paramsNewsletter.removeRule(RelativeLayout.BELOW);
                paramsNewsletter.addRule(RelativeLayout.BELOW, R.id.address_company_container);
                mNewsletterContainer.setLayoutParams(paramsNewsletter);
            }

            RelativeLayout.LayoutParams paramsCompany = (RelativeLayout.LayoutParams) companyContainer.getLayoutParams();
            paramsCompany.removeRule(RelativeLayout.ABOVE);
            paramsCompany.removeRule(RelativeLayout.BELOW);
            paramsCompany.addRule(RelativeLayout.BELOW, R.id.address_company_labbel);

            companyContainer.setLayoutParams(paramsCompany);

            RelativeLayout.LayoutParams paramsName = (RelativeLayout.LayoutParams) nameItput.getLayoutParams();
            paramsName.removeRule(RelativeLayout.BELOW);
            paramsName.removeRule(RelativeLayout.BELOW);
            paramsName.addRule(RelativeLayout.BELOW, containerTopAddressCountry == null ? genderSelectorContainer.getId() : containerTopAddressCountry.getId());

        }
    }

    /**
     * Only a non-empty text on a layout with a newsletter container turns the switch on and fills
     * the section. Otherwise the switch keeps its current state.
     */
    public void setNewsletterData(String legalTexts) {
        if(mNewsletterContainer != null && legalTexts != null && !legalTexts.isEmpty()){
            mNewsletterSwitch.setChecked(true);
            mNewsLetterSectionView.setData(legalTexts);
        }
    }

    protected void setSimpleFormFieldVisibility(boolean isCheckingOut) {
        // Name and last name stay visible only after a social login when the session address lacks
        // that value. For example, a Facebook login whose stored first name is "-" shows the name
        // input, while every non-social login hides both inputs.
        ViewUtils.setVisible(!isNotSocialLogin() && !hasName(), nameItput);
        ViewUtils.setVisible(!isNotSocialLogin() && !hasLastName(), lastnameInput);
        // Every other address, company, gender, phone and birth date input is hidden
        // unconditionally in this mode.
        ViewUtils.setVisible(false,
                addressCompanyLabbel,
                companySwitch,
                genderSelectorContainer,
                middlenameInput,
                addressInput,
                unitNumberInput,
                zoneInput,
                streetInput,
                buildingInput,
                stateInput,
                municipalityInput,
                cityInput,
                districtInput,
                zipcodeInput,
                countryBillingInput,
                phone2Input,
                countryPhone2,
                birthDateInput);
    }

    /**
     * A null session address, a null last name or the placeholder "-" all count as having no last
     * name.
     */
    private boolean hasLastName(){
        return sessionData.getAddress() != null && sessionData.getAddress().getLastName() != null && !sessionData.getAddress().getLastName().equals("-");
    }

    private boolean hasName() {
        return sessionData.getAddress() != null && sessionData.getAddress().getFirstName() != null && !sessionData.getAddress().getFirstName().equals("-");
    }

    /**
     * Reads the session flag "IS_FACEBOOK_LOGIN" and negates it, so true means the user did not
     * log in through Facebook.
     */
    private Boolean isNotSocialLogin(){
         return !sessionData.getBoolean("IS_FACEBOOK_LOGIN");
    }

    /**
     * Outside Turkey the NIF input is always shown and required. In Turkey nifSelected chooses
     * between the NIF and TCKN inputs: one is shown and required and the other is hidden, and both
     * use createNifValidator. nifSelected is unboxed only on the Turkey branch.
     */
    protected void setVatinFormFieldVisibility(Boolean nifSelected) {
        vatinForm = true;

        if (!CountryUtils.isTurkey()) {
            nifInput.setVisibility(View.VISIBLE);

            nifInput.setInputValidator(createNifValidator());
            nifInput.setRequiredInput(true);
            nifInput.setRequiredValidationListener(validationListener);
        } else {
            if (nifSelected) {
                tcknInput.setVisibility(View.GONE);
                nifInput.setVisibility(View.VISIBLE);

                nifInput.setInputValidator(createNifValidator());
                nifInput.setRequiredInput(true);
                nifInput.setRequiredValidationListener(validationListener);
            } else {
                nifInput.setVisibility(View.GONE);
                tcknInput.setVisibility(View.VISIBLE);

                tcknInput.setInputValidator(createNifValidator());
                tcknInput.setRequiredInput(true);
                tcknInput.setRequiredValidationListener(validationListener);
            }
        }

        // The Korean case casts the host activity to EditAddressActivity to change its title, so
        // this path needs that activity as host. It also hides the lookup view that initializeView
        // may have shown.
        if(CountryUtils.isKorea()){
            nifInput.setHintText(R.string.invoce_input_nif_hint);
            ((EditAddressActivity)super.getActivity()).setTitleText(R.string.invoice_toolbar_title);
            zipcodeLookup.setVisibility(View.GONE);
        }

        addressCompanyLabbel.setVisibility(View.VISIBLE);
        companySwitch.setVisibility(View.VISIBLE);

        genderSelectorContainer.setVisibility(View.GONE);
        middlenameInput.setVisibility(View.GONE);

        phone2Input.setVisibility(View.GONE);
        countryPhone1.setVisibility(View.GONE);
        countryPhone2.setVisibility(View.GONE);

        // When this resource flag is false, the name, address, location, country and first phone
        // inputs are all hidden, leaving mainly the tax ID and company controls; when it is true
        // they stay as they were.
        if (!ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin_with_more_data)) {
            nameItput.setVisibility(View.GONE);
            lastnameInput.setVisibility(View.GONE);
            addressInput.setVisibility(View.GONE);
            stateInput.setVisibility(View.GONE);
            municipalityInput.setVisibility(View.GONE);
            cityInput.setVisibility(View.GONE);
            districtInput.setVisibility(View.GONE);
            zipcodeInput.setVisibility(View.GONE);
            countryBillingInput.setVisibility(View.GONE);
            phone1Input.setVisibility(View.GONE);
        }

        if (birthDateInput != null) {
            birthDateInput.setVisibility(View.GONE);
        }

        if(mNewsletterContainer != null){
            mNewsletterContainer.setVisibility(View.GONE);
        }

    }

    public View getCompanyContainer() {
        return companyContainer;
    }

    @Override
    public boolean getVatinForm() {
        return vatinForm;
    }

    /**
     * Attached to the newsletter switch in initializeView; it shows the section view while the
     * switch is checked and hides it otherwise.
     */
    private final CompoundButton.OnCheckedChangeListener mNewsletterChecked = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(mNewsLetterSectionView != null){
                mNewsLetterSectionView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }
    };

}

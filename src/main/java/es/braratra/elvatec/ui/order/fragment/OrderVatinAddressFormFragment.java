/*
 * Shows the address form in VAT-identification mode for an order, optionally for a company and
 * prefilled with an existing address. The newInstance overloads pack the company flag, the
 * vatin-form flag, the register flag and, when given, the address and a country list with a
 * selected index into the fragment arguments. AddressFormFragment reads those arguments; this
 * subclass then applies the company flag, locks the billing country, and uses two boolean
 * resources to trim the visible fields. setCompany is overridden so that each company change also
 * recomputes the VAT-number field visibility.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class OrderVatinAddressFormFragment extends AddressFormFragment {

    /**
     * Shortest form: no prefilled address, and register defaults to false through the chained
     * overloads.
     */
    public static OrderVatinAddressFormFragment newInstance(boolean company) {
        return newInstance(company, null);
    }

    public static OrderVatinAddressFormFragment newInstance(boolean company, AddressBO address) {
        return newInstance(company, address, false);
    }

    /**
     * Same as the five-argument overload with register fixed to false.
     */
    public static OrderVatinAddressFormFragment newInstance(boolean company, AddressBO address, CountriesBO countryList, int selectedCountryIndex) {
        return newInstance(company, address, false, countryList, selectedCountryIndex);
    }

    /**
     * KEY_IS_VATIN_FORM is always true, so every instance built here opens in VAT mode; without a
     * country list, that key is not put in the bundle.
     */
    public static OrderVatinAddressFormFragment newInstance(boolean company, AddressBO address, boolean register) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_COMPANY", company);
        bundle.putBoolean("KEY_IS_VATIN_FORM", true);
        bundle.putBoolean("REGISTER", register);

        // The address is stored only when given, so a null address leaves the key absent instead
        // of storing a null entry.
        if (address != null) {
            bundle.putParcelable("ADDRESS", address);
        }

        OrderVatinAddressFormFragment fragment = new OrderVatinAddressFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OrderVatinAddressFormFragment newInstance(boolean company, AddressBO address, boolean register, CountriesBO countryList, int selectedCountryIndex) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_COMPANY", company);
        bundle.putBoolean("REGISTER", register);
        bundle.putBoolean("KEY_IS_VATIN_FORM", true);

        if (address != null) {
            bundle.putParcelable("ADDRESS", address);
        }

        // The country list and selected index are written unconditionally, even when countryList
        // is null.
        bundle.putParcelable("KEY_COUNTRY_LIST", countryList);
        bundle.putInt("KEY_SELECTED_COUNTRY_INDEX", selectedCountryIndex);

        OrderVatinAddressFormFragment fragment = new OrderVatinAddressFormFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @BindView(R.id.register_gender)
    TextInputView genderView;

    @Override
    protected void initializeView() {
        // The base initialisation runs first because the input fields used below must already be
        // bound and set up.
        super.initializeView();

        // Bundle.getBoolean returns false when the key is missing, so a fragment created without
        // these arguments is treated as a non-company form.
        setCompany(getArguments().getBoolean("IS_COMPANY"));

        // The billing country cannot be edited in this form; it keeps whatever value the base
        // class set.
        countryBillingInput.setEnabled(false);

        // Two resource flags let each build choose how much of the address form to show in VAT
        // mode.
        boolean onlyVatin = ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin);
        boolean onlyVatinWithMoreData = ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin_with_more_data);
        if (onlyVatin) {
            // Inside this branch onlyVatin is true, so both calls pass false as the visibility
            // flag for their view lists, whatever the second resource says.
            ViewUtils.setVisible(!onlyVatin && onlyVatinWithMoreData,
                this.nameItput, this.lastnameInput, this.addressInput, this.stateInput, this.municipalityInput, this.cityInput, this.districtInput,
                this.zipcodeInput, this.countryBillingInput, this.phone1Input, this.mspotMessagePhoneHelp, this.addressUseMyCurrentPosition,
                this.addressChecksContainers, this.unitNumberInput,
                this.zoneInput, streetInput, buildingInput, genderSelectorContainer, getmNewsletterContainer()
            );
            ViewUtils.setVisible(!onlyVatin,
                this.phone2Input, this.taxAgencyInput, this.companyInput,
                this.phone2Input, this.tcknInput, this.middlenameInput, this.birthDateInput,
                this.countryPhone1,this.countryPhone2, this.zipcodeLookup);
        }



    }

    @Override
    public boolean getVatinForm() {
        return true;
    }

    // region VISIBILITY HELPERS
    @Override
    public void setCompany(boolean isCompany) {
        // The base class applies its company state first; the VAT-field visibility is then
        // recomputed from the new company flag and a resource switch that can force the tax-ID
        // field to show.
        super.setCompany(isCompany);
        setVatinFormFieldVisibility(isCompany, ResourceUtil.getBoolean(R.bool.force_show_nif_when_invoice_has_been_requested));

    }
    // endregion VISIBILITY HELPERS
}

/*
 * Registration variant of the address form. newInstance presets arguments for a non-company
 * register flow and chooses whether to show the SMS validation view. initializeView runs the base
 * setup, then hides the gender selector and disables the billing country input. The company
 * checkbox handler records the company state and shows or hides the company-related inputs to
 * match it.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.util.CountryUtils;

public class RegisterGenderAddressFormFragment extends AddressFormFragment {

    @BindView(R.id.gender_selector_container)
    View genderSelectorView;

    /**
     * The SMS flag is the only caller-controlled argument; the company flag always starts false
     * and the register flag always starts true.
     */
    public static RegisterGenderAddressFormFragment newInstance(boolean showSmsValidation) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("IS_COMPANY", false);
        arguments.putBoolean("REGISTER", true);
        arguments.putBoolean("KEY_SHOW_SMS_VALIDATION_VIEW", showSmsValidation);
        RegisterGenderAddressFormFragment fragment = new RegisterGenderAddressFormFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        // The gender selector binding is optional, so a layout without it leaves this null and
        // nothing is hidden.
        if (genderSelectorView != null) {
            genderSelectorView.setVisibility(View.GONE);
        }
        // The billing country cannot be edited in this form.
        countryBillingInput.setEnabled(false);
    }

    @Optional
    @OnCheckedChanged(R.id.address_is_company)
    public void onCompany(boolean isChecked) {
        // The company state is recorded before any visibility changes, so the stored state and the
        // visible inputs always agree.
        setCompany(isChecked);

        if (getCompanyContainer() != null) {
            getCompanyContainer().setVisibility(isChecked?View.VISIBLE:View.GONE);
        }
        nifInput.setVisibility(isChecked?View.VISIBLE:View.GONE);
        companyInput.setVisibility(isChecked?View.VISIBLE:View.GONE);
        // The tax agency input is toggled only in Turkey; in other countries its visibility is
        // left as the base form set it.
        if (CountryUtils.isTurkey()) {
            taxAgencyInput.setVisibility(isChecked?View.VISIBLE:View.GONE);
        }

    }
}

/*
 * Address form for the order flow that reuses AddressFormFragment and trims it down. Fields are
 * shown according to the company flag, and the newsletter block is hidden. Each time the city or
 * state list is filled, the city and municipality inputs are hidden again unless a resource flag
 * enables the full form for Colombia. The factories pack the address, its company flag and a
 * register flag into the arguments under the keys IS_COMPANY, REGISTER and ADDRESS.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class OrderSimpleAddressFormFragment extends AddressFormFragment {

    public static OrderSimpleAddressFormFragment newInstance() {
        return newInstance(null);
    }

    public static OrderSimpleAddressFormFragment newInstance(AddressBO address) {
        return newInstance(address, false);
    }

    public static OrderSimpleAddressFormFragment newInstance(AddressBO address, boolean register) {
        Bundle args = new Bundle();
        // With no address, the form opens in non-company mode; for example, newInstance() passes
        // null, so IS_COMPANY is false and ADDRESS is left out.
        args.putBoolean("IS_COMPANY", address != null && address.isCompany());
        args.putBoolean("REGISTER", register);
        if (address != null) {
            args.putParcelable("ADDRESS", address);
        }
        OrderSimpleAddressFormFragment fragment = new OrderSimpleAddressFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        setSimpleFormFieldVisibility(isCompany());

        // The newsletter container may be absent, so it is checked before being hidden.
        if (getmNewsletterContainer() != null) {
            getmNewsletterContainer().setVisibility(View.GONE);
        }
    }

    @Override
    public void setCitiesList(List<InputSelectorItem> citiesList) {
        super.setCitiesList(citiesList);
        // Runs after the parent's setter, so the hiding is applied last for every new list of
        // cities or states.
        setUpVisibility();
    }

    @Override
    public void setStatesList(List<InputSelectorItem> provincesList) {
        super.setStatesList(provincesList);
        setUpVisibility();
    }

    private void setUpVisibility() {
        boolean showCompleteForm = ResourceUtil.getBoolean(R.bool.should_show_complete_address_form_in_colombia) && CountryUtils.isColombia();
        // The inputs stay only when both conditions hold; outside Colombia, or with the flag
        // false, cityInput and municipalityInput are hidden, and nothing here makes them visible
        // again.
        if (!showCompleteForm) {
            ViewUtils.setVisible(false, cityInput, municipalityInput);
        }
    }
}

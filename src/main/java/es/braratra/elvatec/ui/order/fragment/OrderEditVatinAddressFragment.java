/*
 * Address-edit screen for the VAT-number order flow. It uses the injected
 * OrderEditAddressPresenter as its presenter and hosts an OrderVatinAddressFormFragment as a child
 * form. newInstance stores the address under "ADDRESS". initializeView reads it back and either
 * builds the form at once or, when multiple-country selection is active, first loads billing
 * countries through AddressViewModel. In that second case the observer builds the form when the
 * load succeeds or fails. isVatin always reports true.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.logic.MultipleCountrySelection;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class OrderEditVatinAddressFragment extends EditAddressFragment
{
    /**
     * Required view binding, so this is non-null once the view is bound.
     */
    @BindView(R.id.loading)
    View loader;

    @Inject
    OrderEditAddressPresenter orderEditAddressPresenter;

    /**
     * Read from the arguments in initializeView; it stays null when the arguments carry no
     * "ADDRESS" key.
     */
    private AddressBO address;
    private AddressViewModel addressViewModel;
    /**
     * Both fields are set only by the observer on a successful country load with non-null data.
     */
    private CountriesBO currentCountries;
    private CountryBO selectedCountry;

    @Override
    protected void injection(AppComponent appComponent)
    {
        // Fills orderEditAddressPresenter, which getPresenter returns; that field is null until
        // this injection has run.
        appComponent.inject(this);
    }

    @Override protected EditAddressContract.Presenter getPresenter()
    {
        return orderEditAddressPresenter;
    }

    public static OrderEditVatinAddressFragment newInstance(AddressBO address)
    {
        Bundle bundle = new Bundle();
        // A null address leaves the bundle empty, so initializeView skips its "ADDRESS" branch and
        // attaches no form child.
        if(address != null) {
            bundle.putParcelable("ADDRESS", address);
        }

        OrderEditVatinAddressFragment fragment = new OrderEditVatinAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeView()
    {
        super.initializeAddressViewModel();

        // getDimension returns a float, and the cast truncates it. For example, a height of 1920
        // with an extra of 112.5 gives 1807.5, and the loader height becomes 1807.
        loader.getLayoutParams().height =  (int)(ScreenUtils.height() - getResources().getDimension(es.braratra.elvatec.R.dimen.extra));

        initializeEditAddressAnalyticsViewModel();

        // The selector is optional; when present, its left option is preselected and this fragment
        // receives its selection events.
        if(personCompanySelector != null)
        {
            personCompanySelector.selectLeft();
            personCompanySelector.setListener(this);
        }

        if(getWizard() != null)
        {
            getWizard().setVisibility(View.GONE);
        }

        // newInstance always sets a bundle, so on that path getArguments is non-null and only the
        // key decides whether a form is built.
        if(getArguments().containsKey("ADDRESS"))
        {
            address = getArguments().getParcelable("ADDRESS");
            // The check depends on whether the address is primary and on the current store.
            if(new MultipleCountrySelection(isMainAddress() , StoreUtils.getStore()).isActive()){
                addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
                // The observer is tied to the fragment's own lifecycle and runs
                // countryBillingListObserver for each Resource the view model emits.
                addressViewModel.getCountriesBilling(address, false).observe(this, countryBillingListObserver);
            } else {
                // The address cannot be null here, because newInstance only stores non-null
                // addresses under this key.
                addressFormFragment = OrderVatinAddressFormFragment.newInstance(address.isCompany(), address);
                initAddressFormFragment(addressFormFragment);
            }
        }
    }

    private boolean isMainAddress(){
        // A missing address counts as not primary.
        return address != null ? address.isPrimaryAddress() : false;
    }

    private final Observer<Resource<CountriesBO>> countryBillingListObserver = new Observer<Resource<CountriesBO>>()
    {
        @Override
        public void onChanged(Resource<CountriesBO> countries)
        {
            if (countries != null)
            {
                // The inherited loading view is visible only while the status is LOADING and
                // hidden for every other status.
                ViewUtils.setVisible(countries.status == Status.LOADING, loading);

                // LOADING does nothing beyond the visibility change above; only SUCCESS and ERROR
                // attach a form.
                switch (countries.status)
                {
                    case SUCCESS:
                        // A SUCCESS with null data attaches no form and leaves the view with no
                        // address form.
                        if (countries.data != null){
                            // The country code stays null unless the arguments hold a non-null
                            // address.
                            String countryCode = null;
                            final Bundle bundle = getArguments();
                            if (bundle != null && bundle.containsKey("ADDRESS")){
                                final AddressBO address = bundle.getParcelable("ADDRESS");
                                if (address != null) {
                                    countryCode = address.getCountryCode();
                                }
                            }
                            currentCountries = countries.data;
                            // The view model picks the current country from the loaded list and
                            // the address's country code.
                            selectedCountry = addressViewModel.getCurrentCountry(currentCountries, countryCode);
                            String code = selectedCountry != null ? selectedCountry.getCode() : "";
                            // The index comes from a case-insensitive code match. For stores [ES,
                            // FR, PT] and code "fr", the index is 1; when no entry matches, it is
                            // -1.
                            final int selectedIndex = getCountryIndex(currentCountries, code);

                            // The form receives the loaded country list and the index to
                            // preselect.
                            addressFormFragment = OrderVatinAddressFormFragment.newInstance(address.isCompany(), address, currentCountries, selectedIndex);
                            initAddressFormFragment(addressFormFragment);
                        }
                        break;

                    case ERROR:
                        // On ERROR the form is built without a country list, as in the
                        // single-country path.
                        addressFormFragment = OrderVatinAddressFormFragment.newInstance(address.isCompany(), address);
                        initAddressFormFragment(addressFormFragment);
                        break;
                }
            }
        }
    };

    private int getCountryIndex(CountriesBO countries, String countryCode){
        // Entries with a null code are skipped rather than compared.
        return CollectionsKt.indexOfFirst(countries.getStores(), country -> country.getCode() != null && country.getCode().equalsIgnoreCase(countryCode));
    }

    private void initAddressFormFragment(AddressFormFragment fragment)
    {
        // Listeners are set before the commit, so the form reports validation and text changes to
        // this fragment from the moment it is attached.
        fragment.setValidationListener(this);
        fragment.setTextWatcher(this);

        // replace under the container and the "ADDRESS_FORM" tag swaps out any earlier form, so
        // repeated SUCCESS emissions do not stack forms. commitNow attaches the form synchronously
        // before the visibility changes below.
        getChildFragmentManager()
                .beginTransaction()
                .replace(es.braratra.elvatec.R.id.register_address_form, fragment, "ADDRESS_FORM")
                .commitNow();

        // When this resource flag is set, the selector container and gender view are hidden; each
        // is checked for null first.
        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.actitivy_order_vatin_address_form_show_only_vatin))
        {
            if(getSelectorContainer() != null)
            {
                getSelectorContainer().setVisibility(View.GONE);
            }

            if(getGenderView() != null)
            {
                getGenderView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always true for this screen, overriding the base behaviour.
     */
    @Override
    public boolean isVatin()
    {
        return true;
    }
}

/*
 * Shows an address-editing screen in the order flow, built on EditAddressFragment, with its own
 * injected presenter and an embedded OrderSimpleAddressFormFragment for the form. newInstance
 * packs an optional address into the arguments. initializeView reads it back, builds the view
 * model and the child form, presets the gender and person/company choices from that address, and
 * attaches the presenter. When the activity's intent carries a delivery point, a store summary row
 * is filled in and shown. injection fills the presenter field that getPresenter hands to the base
 * class.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderEditSimpleAddressFragment extends EditAddressFragment {

    /**
     * Filled by injection(); getPresenter returns it, so it stays null until injection has run.
     */
    @Inject
    OrderEditAddressPresenter orderEditAddressPresenter;

    //BUTTERKNIFE
    @BindView(R.id.edit_address__label__policy)
    RgpdPolicyComponentView rgpdPolicyComponentView;

    @BindView(R.id.physical_store__label__phone)
    TextView phone;

    @BindView(R.id.physical_fav)
    ImageView physicalFav;

    @BindView(R.id.row_physical_store__label__cronos)
    TextView cronosTime;

    @BindView(R.id.physical_travel_divider)
    View physicalTravelDivider;

    @BindView(R.id.physical_title)
    TextView physicalTitle;

    @BindView(R.id.physical_city)
    TextView physicalCity;

    @BindView(R.id.physical_distance)
    TextView physicalDistance;

    @BindView(R.id.register_save)
    TextView save;

    @BindView(R.id.physical_sections)
    TextView physicalSections;

    @BindView(R.id.physical_strore__label__schedule)
    TextView schedule;

    @BindView(R.id.physical_time)
    TextView physicalTime;

    @BindView(R.id.physical_store__label__state)
    TextView state;

    /**
     * Bound with an id from another package's R class; initializeView stretches its height.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    /**
     * Delivery-point summary row, shown or hidden in initializeView depending on the
     * DELIVERY_POINT intent extra.
     */
    @BindView(R.id.fragment_edit_address_form__row_dpl)
    View rowInfoStore;

    @BindView(R.id.subtext)
    TextView subtext;

    @BindView(R.id.text)
    TextView text;


    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected EditAddressContract.Presenter getPresenter() {
        return orderEditAddressPresenter;
    }

    /**
     * A null address leaves the Bundle empty. initializeView then reads null and applies no gender
     * or person/company preset.
     */
    public static OrderEditSimpleAddressFragment newInstance(AddressBO addressBO) {
        Bundle bundle = new Bundle();

        if (addressBO != null) {
            bundle.putParcelable("ADDRESS", addressBO);
        }

        OrderEditSimpleAddressFragment fragment = new OrderEditSimpleAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeView() {
        // UI
        loader.getLayoutParams().height = (int) (ScreenUtils.height() - getResources().getDimension(R.dimen.extra));

        AddressBO addressSelected = null;
        if (getArguments() != null) {
            addressSelected = getArguments().getParcelable("ADDRESS");
        }
        initializeEditAddressAnalyticsViewModel();
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        addressFormFragment = OrderSimpleAddressFormFragment.newInstance(addressSelected);
        // This fragment receives the form's validation and text-change callbacks.
        addressFormFragment.setValidationListener(this);
        addressFormFragment.setTextWatcher(this);

        if (paymentWizardView != null) {
            paymentWizardView.setInDestinationStatus();
        }

        // commitNow runs the transaction synchronously, so the form fragment is attached before
        // the lines below execute.
        getChildFragmentManager().beginTransaction().replace(R.id.register_address_form, addressFormFragment, "ADDRESS_FORM").commitNow();

        TextInputView genderInputView = null;
        if (getGenderView() != null) {
            genderInputView = (TextInputView) getGenderView();
        }

        // Presets gender only when an address was passed and a gender input view exists.
        if (addressSelected != null && genderInputView != null) {
            List<InputSelectorItem> inputSelectorItems = RegisterPresenter.getGenderList(getContext());
            genderInputView.setSelectionItems(inputSelectorItems, getChildFragmentManager());
            // The last item is selected first as a default, then overridden: "M" picks item 0 and
            // "F" item 1. Any other value, including null, keeps the last item. With three items
            // and a null gender, item 2 stays selected.
            if (inputSelectorItems.size() > 0) {
                genderInputView.onItemSelected(inputSelectorItems.get(inputSelectorItems.size() - 1));
            }

            if ("M".equals(addressSelected.getGender())) {
                genderInputView.onItemSelected(inputSelectorItems.get(0));
            } else if ("F".equals(addressSelected.getGender())) {
                genderInputView.onItemSelected(inputSelectorItems.get(1));
            }
        }

        // Company addresses select the right option and others the left. The listener is attached
        // afterwards, even when no address was passed.
        if (personCompanySelector != null && addressSelected != null) {
            if (addressSelected.isCompany()) {
                personCompanySelector.selectRight();
            } else {
                personCompanySelector.selectLeft();
            }
        }
        if (personCompanySelector != null) {
            personCompanySelector.setListener(this);
        }

        // Attaches this fragment only when the presenter has no view yet, so running
        // initializeView again does not re-initialize an attached presenter.
        if (presenter != null && presenter.getView() == null) {
            presenter.initializeView(this);
        }

        // The delivery point comes from the activity's intent, not the fragment arguments. If the
        // extra exists but holds null, the row's visibility is left unchanged.
        if (getActivity().getIntent().hasExtra("DELIVERY_POINT")) {
            PhysicalStoreBO physicalStore = getActivity().getIntent().getParcelableExtra("DELIVERY_POINT");

            if (null != physicalStore) {
                ViewUtils.setVisible(true, rowInfoStore);
                // The row is filled only when all views checked by areCronosViewAvailable are
                // bound.
                if (areCronosViewAvailable()) {
                    int fav = physicalStore.isFavourite() ? R.drawable.ic_fav_pull_physical_store : R.drawable.ic_fav_pull_physical_store_off;

                    physicalFav.setImageResource(fav);
                    cronosTime.setText(physicalStore.getCronosTime());
                    // INVISIBLE hides the divider but keeps its space in the layout.
                    physicalTravelDivider.setVisibility(View.INVISIBLE);
                    physicalTitle.setText(physicalStore.getName());
                    physicalCity.setText(physicalStore.getCity());
                    // Distance is set only when a value is available; otherwise the view keeps
                    // whatever text it already had.
                    if (null != LocationUtils.getTravelDistance(physicalStore)) {
                        physicalDistance.setText(LocationUtils
                                .getTravelDistance(physicalStore));
                    }

                    save.setText(R.string.continue_);
                }

            }
        } else {
            ViewUtils.setVisible(false, rowInfoStore);

        }
        setupPolicy();

        initializeLoginChineseViewModel();
    }

    /**
     * Applies the CMS legal text only when the policy view is bound and the
     * should_use_cms_legal_texts flag is true.
     */
    private void setupPolicy(){
        if (null != rgpdPolicyComponentView &&
                ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(LegalUtils.getCheckoutShippingText());
        }
    }

    /**
     * True only when the six views that the delivery-point branch writes without a further check
     * are all bound.
     */
    private boolean areCronosViewAvailable() {
        return null != physicalFav
                && null != cronosTime
                && null != physicalTravelDivider
                && null != physicalTitle
                && null != physicalCity
                && null != save;
    }

}

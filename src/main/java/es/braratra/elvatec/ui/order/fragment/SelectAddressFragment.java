/*
 * Shows the address book during checkout, lets the user pick or add an address, then loads
 * shipping methods for the chosen address and routes to the next screen. The injected presenter
 * drives the flow by calling back into the view methods here, such as setAddressBook,
 * getUniqueShippingMethodsWithDeliveryInfo and checkIfShippingMethodsChange. Results arrive
 * through LiveData observers on ShippingMethodsViewModel and AddressViewModel, and each observer
 * toggles the shared loading view. The KEY_FROM_WIZARD and KEY_FROM_SUMMARY arguments and the host
 * intent's FROM extra choose the navigation targets and menus. initializeView must run first,
 * because it creates the view models and the AddressSelector that the other methods use.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckAddressBO;
import es.braratra.elvatec.data.bo.CheckAddressType;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.util.DeliveryDateRestriction;
import es.braratra.elvatec.ui.cart.util.ShippingConditionState;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.ui.dialog.CheckAddressBottomSheetDialog;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsChangedActivity;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.strategy.address.AddressSelector;
import es.braratra.elvatec.ui.order.viewmodel.SelectAddressAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoView;
import es.braratra.elvatec.util.AddressUtils;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the View of SelectAddressContract and as the listener for the address-check bottom
 * sheet, so validation results come back into this fragment.
 */
public class SelectAddressFragment extends SecureQuaravoFragment implements SelectAddressContract.View, CheckAddressBottomSheetDialog.CheckAddressBottomSheetDialogListener {

    /**
     * Single progress indicator shared by every observer through setLoading.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @BindView(R.id.select_address_add_address)
    View addAddress;

    @BindView(R.id.select_address_add_primary_address)
    View addPrincipalAddress;

    @BindView(R.id.select_address_address_book_recycler)
    RecyclerView addressBookRecycler;

    @BindView(R.id.payment_wizard)
    PaymentWizardView paymentWizardView;

    @BindView(R.id.select_address__view__shipping_info)
    ShippingInfoView shippingInfoView;

    /**
     * Shown only when setAddressBook reports that filtering removed at least one address.
     */
    @BindView(R.id.select_address__message__removed_address)
    View removedAddressMsgBox;

    @Inject
    SelectAddressContract.Presenter presenter;

    @Inject
    SessionData mSessionData;

    @Inject
    CartManager cartManager;

    /**
     * Kept from onCreateOptionsMenu so onResume can look up menu items; it stays null until the
     * menu is created.
     */
    private Menu menu;
    /**
     * Built in initializeView; it supplies the list adapter, the menu layout, the editable flag
     * and the menu-click handling.
     */
    private AddressSelector addressSelector;
    /**
     * Toggled by the menu_edit item; while true, both add-address buttons are disabled.
     */
    private boolean editMode = false;

    private ShippingMethodsViewModel mViewModel;
    private AddressViewModel addressViewModel;
    private SelectAddressAnalyticsViewModel selectAddressAnalyticsViewModel;
    public static final String KEY_FROM_EDIT_TEEN = "KEY_FROM_EDIT_TEEN";
    /**
     * Filled by setAddressBook or onAddPrimaryAddress and passed to EditAddressActivity; it may
     * still be null when passed.
     */
    private AddressBO primaryAddress;
    /**
     * Stored by checkIfShippingMethodsChange so shippingMethodHasChangedObserver can hand it to
     * ShippingMethodsChangedActivity.
     */
    private String zipCodeAddressSelected;

    /**
     * Shared by the not-available dialog and the "change" button of the new-methods dialog; it
     * opens the shipping-methods screen for the address currently selected in addressSelector.
     */
    private View.OnClickListener dialogOkButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DIManager.getAppComponent().getNavigationManager()
                    .goToShippingMethods(getActivity(), addressSelector.getSelectedAddress(), true);
        }
    };

    /**
     * Defaults to not coming from the summary screen.
     */
    public static SelectAddressFragment newInstance() {
        return newInstance(false);
    }

    /**
     * Always attaches an arguments bundle, which isFromWizard and the summary checks read later.
     */
    public static SelectAddressFragment newInstance(boolean fromSummary) {
        Bundle mBundle = new Bundle();
        SelectAddressFragment fragment = new SelectAddressFragment();
        mBundle.putBoolean("KEY_FROM_SUMMARY", fromSummary);
        fragment.setArguments(mBundle);
        return fragment;
    }

    public static SelectAddressFragment newInstanceFromWizard() {
        return newInstanceFromWizard(false);
    }

    /**
     * Reuses the bundle created by newInstance(), then adds the wizard flag and overwrites the
     * summary flag with the given value.
     */
    public static SelectAddressFragment newInstanceFromWizard(boolean fromSummary) {
        SelectAddressFragment fragment = newInstance();
        if (fragment.getArguments() != null) {
            fragment.getArguments().putBoolean("KEY_FROM_WIZARD", true);
            fragment.getArguments().putBoolean("KEY_FROM_SUMMARY", fromSummary);
        }
        return fragment;
    }

    /**
     * On SUCCESS, a true result means the delivery methods for the new zip code changed, so the
     * user reviews them first. Otherwise it opens the deferred-item cart confirmation if needed,
     * then payment methods in the wizard flow, else the order summary. ERROR only hides the
     * loader.
     */
    private final Observer<Resource<Boolean>> shippingMethodHasChangedObserver = resource -> {
        if (resource.status == Status.SUCCESS) {
            if (Booleans.toPrimitive(resource.data)) {
                ShippingMethodsChangedActivity.startActivity(getActivity(), zipCodeAddressSelected, isFromWizard());
            } else if (DIManager.getAppComponent().getCartItemDeliveryInfoManager().needOpenConfirmationCart()) {
                goToCartDeferredItemConfirmation();
            } else if (isFromWizard()) {
                PaymentMethodsActivity.startActivityFromWizard(getActivity());
            } else {
                OrderSummaryActivity.startActivity(getActivity());
            }
        }

        // Runs for every status, so the loader shows only while LOADING.
        setLoading(resource.status == Status.LOADING);
    };

    /**
     * Attached only to the dialog for the "_ERR_ZIPCODE_NO_RELATED_STATE" error; it reopens the
     * selected address for editing so the user can correct it.
     */
    private final View.OnClickListener errorMessageDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EditAddressActivity.startActivity(getActivity(), addressSelector.getSelectedAddress(), false, false,
                    isFromWizard(), true, -1);
        }
    };

    /**
     * Used when the all-shipment-methods flag is off. A SUCCESS with null data is ignored, and an
     * ERROR shows its description. Any status other than LOADING hides the loader.
     */
    private final Observer<Resource<List<ShippingMethodBO>>> shippingMethodListObserver = new Observer<Resource<List<ShippingMethodBO>>>() {
        @Override
        public void onChanged(Resource<List<ShippingMethodBO>> resource) {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null) {
                            manageSuccessCaseOnShippingMethodReceived(resource.data);
                        }
                        break;
                    case ERROR:
                        if (resource.error != null) {
                            showErrorMessage(resource.error.getDescription());
                        }
                        break;
                }
                setLoading(resource.status == Status.LOADING);
            }
        }
    };

    /**
     * Used when the all-shipment-methods flag is on. It flattens the groups into one list before
     * the shared success handling, and an empty or null group list does nothing beyond the loader
     * update.
     */
    private final Observer<Resource<List<ShippingMethodGroupBO>>> groupedShippingMethodsObserver
            = new Observer<Resource<List<ShippingMethodGroupBO>>>() {
        @Override
        public void onChanged(Resource<List<ShippingMethodGroupBO>> listResource) {

            if (listResource != null) {
                if (listResource.status == Status.SUCCESS) {
                    List<ShippingMethodGroupBO> shippingMethodGroupBOS = listResource.data;

                    if (CollectionExtensions.isNotEmpty(shippingMethodGroupBOS)) {
                        List<ShippingMethodBO> shippingMethodBOS =
                                ShippingUtils.joinShippingMethods(shippingMethodGroupBOS);

                        manageSuccessCaseOnShippingMethodReceived(shippingMethodBOS);
                    }
                } else {
                    setLoading(false);
                    if (listResource.error != null) {
                        // Skips the dialog when the error carries no description.
                        if (!TextUtils.isEmpty(listResource.error.getDescription())) {
                            showErrorMessage(listResource.error.getDescription());
                        }
                    }
                }
                setLoading(listResource.status == Status.LOADING);
            }
        }
    };

    /**
     * Observed for the fragment's whole life from initializeView. It calls the UseCaseErrorBO
     * overload, which ignores a null error, so non-error states show no dialog.
     */
    private final Observer<Resource> genericLoaderObserver = resource -> {
        if (resource != null) {
            setLoading(resource.status == Status.LOADING);
            showErrorMessage(resource.error);
        }
    };

    /**
     * SUCCESS and ERROR both continue navigation through the presenter, so a failure here does not
     * block the user on this screen.
     */
    private Observer<Resource> shippingDataHasBeenSelectedObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource listResource) {
            if (listResource != null) {
                setLoading(listResource.status == Status.LOADING);
                switch (listResource.status) {
                    case SUCCESS:
                    case ERROR:
                        presenter.navigateOnAddressSelected();
                        break;
                }
            }
        }
    };

    /**
     * Decision tree, for example: if restrictions apply and the state says to show and is blocked,
     * the not-available dialog appears. If it says to show but is not blocked, the new-methods
     * dialog appears. Otherwise a changed delivery date shows the dates-changed dialog, and
     * anything else applies the methods directly. An empty list does nothing.
     */
    private void manageSuccessCaseOnShippingMethodReceived(@NonNull List<ShippingMethodBO> shippingMethodBOS) {
        if (CollectionExtensions.isNotEmpty(shippingMethodBOS)) {

            if (shouldProcessShipmentRestrictions()) {
                ShippingConditionState shippingConditionState = ShippingUtils
                        .checkShippingConditionsStates(shippingMethodBOS, cartManager.getCheckoutRequest());

                if (shippingConditionState.shouldShow()) {
                    if (shippingConditionState.isBlocked()) {
                        createNotAvailableMethodsDialog();
                    } else {
                        createNewAvailableMethodsDialog(shippingMethodBOS, R.string.new_shipping_methods_available);
                    }
                } else if (deliveryDateHasChanged(shippingConditionState)) {
                    createNewAvailableMethodsDialog(shippingMethodBOS, R.string.delivery_dates_has_changed);
                    // Refreshes the shipping info view with the restriction's new method while the
                    // dialog is still open.
                    updateCronosTime(shippingConditionState.getDeliveryDateRestriction());
                } else {
                    setShippingMethods(shippingMethodBOS);
                }
            } else {
                setShippingMethods(shippingMethodBOS);
            }
        }
    }

    /**
     * Null-safe, so a state without a delivery restriction counts as unchanged.
     */
    private boolean deliveryDateHasChanged(final ShippingConditionState shippingConditionState) {
        return shippingConditionState.getDeliveryDateRestriction() != null &&
                shippingConditionState.getDeliveryDateRestriction().deliveryDateHasChanged();
    }

    /**
     * Restriction checks need both the resource flag and the remote delivery-date setting; either
     * one off skips them.
     */
    private boolean shouldProcessShipmentRestrictions() {
        return ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)
                && AppConfiguration.isDeliveryDateCronosEnabled();
    }

    /**
     * Restores the method previously saved in session when it is present in the new list,
     * comparing the saved Long id with each method's id as an int widened to long. For example, a
     * saved 7L matches a method whose id is 7. The first match wins, and a null entry is skipped.
     */
    private void setShippingMethods(final List<ShippingMethodBO> shippingMethodBOS) {
        ShippingMethodBO shippingMethodsSelected = null;
        ShippingBundleBO shippingBundle = DIManager.getAppComponent().getSessionData()
                .getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);

        if (shippingBundle != null && shippingBundle.getShippingMethodId() != null) {
            for (ShippingMethodBO shippingMethod : shippingMethodBOS) {
                if (shippingMethod != null
                        && shippingBundle.getShippingMethodId().equals((long) shippingMethod.getId().intValue())) {
                    shippingMethodsSelected = shippingMethod;
                    break;
                }
            }
        }

        // Falls back to the method saved under the hazardous key; this may still be null when
        // passed to the view model.
        if (shippingMethodsSelected == null) {
            shippingMethodsSelected =
                    DIManager.getAppComponent().getSessionData().getData("SHIPPING_METHOD_SELECTED_HAZARDOUS", ShippingMethodBO.class);
        }

        mViewModel.selectDeliveryNewFlow(shippingMethodsSelected, getActivity());
    }

    @Override
    protected void injection(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        setupShippingInfoView();
        // Stays hidden until setAddressBook decides which add button to reveal.
        addAddress.setVisibility(View.GONE);
        addressBookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressBookRecycler.setNestedScrollingEnabled(false);

        // Null-checked; the wizard header is shown in destination state only when the fragment was
        // opened from the wizard, and hidden otherwise.
        if (paymentWizardView != null) {
            if (getArguments() != null && getArguments().getBoolean("KEY_FROM_WIZARD")) {
                paymentWizardView.setInDestinationStatus();
            } else {
                paymentWizardView.setVisibility(View.GONE);
            }

        }

        // The view models must exist before any observer is attached, and later calls such as
        // setShippingMethods depend on mViewModel.
        mViewModel = ViewModelProviders.of(this).get(ShippingMethodsViewModel.class);
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        selectAddressAnalyticsViewModel = ViewModelProviders.of(this).get(SelectAddressAnalyticsViewModel.class);
        mViewModel.getGenericLoaderLiveData().observe(this, genericLoaderObserver);

        // Created after getPresenter() is usable, because the selector receives the presenter
        // along with the wizard and summary flags.
        addressSelector = BrandConstants.getAddressSelector((SelectAddressContract.Presenter) getPresenter(), getActivity(), isFromWizard(),
                AnalyticsUtils.isFromSummary(null, getArguments()));

        setupAccessibility();
    }

    /**
     * Gives the add-primary-address view button semantics and a spoken label for accessibility
     * services; it is skipped when the fragment is not attached.
     */
    private void setupAccessibility() {
        if (getContext() != null) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(addPrincipalAddress, getContext().getString(R.string.add_main_address));
        }
    }

    /**
     * The AddressUtils filter result drives the removed-address notice. needToAddPrincipalAddress
     * then chooses between prompting for a primary address and showing the list.
     */
    @Override
    public void setAddressBook(List<AddressBO> addressBook, Boolean deferredItems) {
        boolean hasAnyAddressRemoved = AddressUtils.filterGeoblockingAndWordWideAddress(addressBook, true);
        ViewUtils.setVisible(hasAnyAddressRemoved, removedAddressMsgBox);

        if (AddressUtils.needToAddPrincipalAddress(addressBook, deferredItems, isFromReturn(),
                hasAnyAddressRemoved)) {

            // Keeps the first address flagged as primary; if none is flagged, the previous value
            // of primaryAddress remains.
            if (CollectionExtensions.isNotEmpty(addressBook)) {
                for (AddressBO address : addressBook) {
                    if (address.isPrimaryAddress()) {
                        primaryAddress = address;
                        break;
                    }
                }
            }

            showButtonWithDelay(addPrincipalAddress);
            addAddress.setVisibility(View.GONE);
            addressBookRecycler.setVisibility(View.GONE);

        } else {

            addPrincipalAddress.setVisibility(View.GONE);

            AddressAdapter addressAdapter = (AddressAdapter) addressSelector.getAdapter(addressBook);
            addressBookRecycler.setAdapter(addressAdapter);
            // Runs after the adapter is attached, so the checkout's current address is marked in
            // the new list.
            markSelectedAddressIfNecessary();

            addressBookRecycler.setVisibility(View.VISIBLE);
            showButtonWithDelay(addAddress);
        }
    }

    /**
     * Reveals the given view 125 ms later on the UI thread; any view can be passed despite the
     * parameter name.
     */
    public void showButtonWithDelay(final View addPrincipalAddress) {
        LooperUtils.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                addPrincipalAddress.setVisibility(View.VISIBLE);
            }
        }, 125L);
    }

    /**
     * True only when the host intent carries FROM equal to "KEY_FROM_RETURNS"; a missing activity,
     * intent or extra gives false.
     */
    private boolean isFromReturn() {
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null && activity.getIntent().hasExtra("FROM")) {
            String from = activity.getIntent().getStringExtra("FROM");
            return "KEY_FROM_RETURNS".equals(from);
        }
        return false;
    }

    /**
     * Removes by object through AddressAdapter and then refreshes the whole list. Nothing happens
     * when the adapter is missing or of another type.
     */
    @Override
    public void deleteAddressIntoAdapter(AddressBO addressBO, int position) {

        if (addressBookRecycler != null && addressBookRecycler.getAdapter() != null &&
                addressBookRecycler.getAdapter() instanceof AddressAdapter) {
            ((AddressAdapter) addressBookRecycler.getAdapter()).deleteItem(addressBO);
            addressBookRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, true, null).show();
        }
    }

    @Optional
    @OnClick(R.id.select_address_add_primary_address)
    public void onAddPrimaryAddress() {
        if (primaryAddress == null) {
            UserBO userBO = mSessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
            if (userBO != null) {
                primaryAddress = UserUtils.getMainAddress();
            }
        }
        selectAddressAnalyticsViewModel.onAddNewAddressButtonClicked();
        EditAddressActivity.startActivity(getActivity(), primaryAddress, AnalyticsUtils.isFromSummary(null, getArguments()),
                isFromReturn(), isFromWizard(), -1);
    }

    /**
     * Also bound to the onboarding add button; a null address opens the editor for a new address.
     * It does nothing when the activity cannot be used.
     */
    @Optional
    @OnClick({R.id.select_address_add_address, R.id.button_onboarding_add})
    public void onAddAddress() {
        if (ViewUtils.canUse(getActivity())) {
            DIManager.getAppComponent().getNavigationManager()
                    .goToEditAddressFromCheckout(getActivity(), null, AnalyticsUtils.isFromSummary(null, getArguments()), isFromReturn(),
                            isFromWizard());
            presenter.notifyOnAddAddressEventClick();
            selectAddressAnalyticsViewModel.onAddNewAddressButtonClicked();
        }
    }

    /**
     * Returns false when no arguments were set.
     */
    private boolean isFromWizard() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getBoolean("KEY_FROM_WIZARD", false) : false;
    }

    /**
     * Walks checkout request, shipping bundle, shipping data and address; an empty result means no
     * address is recorded and is skipped by markSelectedAddressIfNecessary.
     */
    @NotNull
    private String getSelectedAddressId() {
        CheckoutRequestBO checkoutRequestBO = cartManager.getCheckoutRequest();
        if (checkoutRequestBO != null) {
            ShippingBundleBO shippingBundleBO = checkoutRequestBO.getShippingBundle();
            if (shippingBundleBO != null) {
                ShippingDataBO shippingDataBO = shippingBundleBO.getShippingData();
                if (shippingDataBO != null) {
                    AddressBO address = shippingDataBO.getAddressBO();
                    if (address != null) {
                        return address.getId();
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void setLoading(boolean showLoading) {
        loading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * When a menu exists and the selector is editable outside the return flow, it replays a
     * menu_edit click into the selector and notifies the presenter. The fragment's own editMode is
     * not toggled here.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectAddressAnalyticsViewModel.onResume();

        if (menu != null && addressSelector != null && addressSelector.isEditable()) {
            if (isFromReturn()) {
                menu.findItem(R.id.menu_no_edit);
            } else {
                MenuItem menuItem = menu.findItem(R.id.menu_edit);
                if (menuItem != null) {
                    addressSelector.onMenuClick(menuItem);
                    presenter.notifyOnEditAddressEventClick();
                }
            }
        }
    }

    /**
     * The return flow always uses its fixed menu. Otherwise the selector's layout is used, and 0
     * means no menu is inflated. The menu is stored either way.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isFromReturn()) {
            inflater.inflate(R.menu.menu_address_return, menu);
        } else if (addressSelector.getMenuLayout() != 0) {
            inflater.inflate(addressSelector.getMenuLayout(), menu);
        }
        this.menu = menu;
    }

    /**
     * menu_edit flips editMode and the add buttons even while loading. Both menu_edit and
     * menu_next reach the selector only when the loader is hidden, so no action starts during a
     * request. Unknown items and the whole return flow fall to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!isFromReturn()) {
            switch (item.getItemId()) {
                case R.id.menu_edit:
                    editMode = !editMode;
                    addPrincipalAddress.setEnabled(!editMode);
                    addAddress.setEnabled(!editMode);
                    break;
                case R.id.menu_next:
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
            if (loading.getVisibility() != View.VISIBLE) {
                addressSelector.onMenuClick(item);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onStop() {
        // Detaches the grouped observer before stopping. Otherwise, when the fragment becomes
        // active again, LiveData would redeliver the last grouped result and repeat its dialogs or
        // navigation. getUniqueShippingMethodsWithDeliveryInfo re-attaches it.
        LiveData<Resource<List<ShippingMethodGroupBO>>> groupedShippingMethodList = mViewModel.getGroupedShippingMethodList();
        if (groupedShippingMethodList != null) {
            groupedShippingMethodList.removeObserver(groupedShippingMethodsObserver);
        }

        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_address;
    }

    /**
     * Compares the zip code saved in session with the new one; the outcome is routed by
     * shippingMethodHasChangedObserver.
     */
    @Override
    public void checkIfShippingMethodsChange(String zipCodeAddressSelected) {
        this.zipCodeAddressSelected = zipCodeAddressSelected;
        String zipCodePreviously = mSessionData.getData("ZIPCODE_SELECTED", String.class);
        addressViewModel.haveNewDeliveryShippingMethodsOrHasChanged(zipCodePreviously, zipCodeAddressSelected)
                .observe(SelectAddressFragment.this, shippingMethodHasChangedObserver);
    }

    /**
     * Loads the shipping methods available for the given address
     *
     * @param addressBO address to load the shipping methods for
     */
    @Override
    public void getUniqueShippingMethodsWithDeliveryInfo(AddressBO addressBO) {
        // The selection observer is attached before init so it sees the result. The resource flag
        // then chooses the grouped or the flat list, matching the first condition of
        // shouldProcessShipmentRestrictions.
        mViewModel.getShippingDataHasBeenSelectedLiveData().observe(this, shippingDataHasBeenSelectedObserver);
        mViewModel.init(addressBO, false);
        if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
            mViewModel.getGroupedShippingMethodList().observe(SelectAddressFragment.this, groupedShippingMethodsObserver);

        } else {
            mViewModel.getShippingMethodList().observe(SelectAddressFragment.this, shippingMethodListObserver);
        }
    }

    /**
     * In the inverted return flow it continues to product selection; otherwise it finishes the
     * activity so the caller resumes.
     */
    @Override
    public void onAddressReturnSelected() {
        if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)) {
            SelectReturnProductsActivity.startActivity(getActivity());
        } else if (ViewUtils.canUse(getActivity())) {
            getActivity().finish();
        }
    }

    /**
     * The sheet is shown in the child fragment manager only when the fragment is usable; the
     * user's choice comes back through the listener methods below.
     */
    @Override
    public void showAddressSuggestion(AddressBO addressSelected, CheckAddressBO checkAddressBO) {
        CheckAddressBottomSheetDialog dialog = CheckAddressBottomSheetDialog.newInstance(addressSelected, checkAddressBO);
        if (ViewUtils.canUse(this)) {
            dialog.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onCheckAddressAccept(AddressBO selectedAddress) {

    }

    /**
     * Only this overload forwards the validated address, the check result and its type to the
     * presenter.
     */
    @Override
    public void onCheckAddressAccept(AddressBO selectedAddress, CheckAddressBO checkAddressBO, CheckAddressType checkAddressType) {
        presenter.updateAddressAfterValidation(selectedAddress, checkAddressBO, checkAddressType);
    }

    /**
     * Hides the loader so the screen does not keep spinning after the sheet closes without
     * acceptance.
     */
    @Override
    public void onCheckAddressDismiss() {
        setLoading(false);
    }

    /**
     * Passes the wizard flag so the cart confirmation can continue in the same flow.
     */
    @Override
    public void goToCartDeferredItemConfirmation() {
        CartActivity.startActivityDeferredConfirmation(getActivity(), isFromWizard());
    }

    /**
     * Shipping info is prepared only when delivery-date handling is enabled.
     */
    private void setupShippingInfoView() {
        if (AppConfiguration.isDeliveryDateCronosEnabled()) {
            DIManager.getAppComponent().getShippingInfoGenerator().prepareShippingInfo(shippingInfoView);
        }
    }

    /**
     * Does nothing when the activity cannot be used; the dialog's only button opens the
     * shipping-methods screen.
     */
    private void createNotAvailableMethodsDialog() {
        FragmentActivity context = getActivity();
        if (ViewUtils.canUse(context)) {
            String message = ResourceUtil.getString(R.string.shipping_method_not_available);

            DialogUtils.createOkDialog(context, message, false, dialogOkButtonListener).show();
        }
    }

    /**
     * A null error shows nothing. The zip-code/state mismatch key gets a dialog whose button opens
     * address editing, and any other key shows a plain dialog.
     */
    private void showErrorMessage(UseCaseErrorBO error) {
        if (error != null) {
            if ("_ERR_ZIPCODE_NO_RELATED_STATE".equals(error.getKey())) {
                showErrorMessageWithClick(error.getDescription());
            } else {
                showErrorMessage(error.getDescription());
            }
        }
    }

    private void showErrorMessageWithClick(String description) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            DialogUtils.createOkDialog(fragmentActivity, description, false, errorMessageDialogClickListener).show();
        }
    }

    /**
     * When the activity cannot be used or the flag disables this dialog, the methods are applied
     * at once. Otherwise "change" opens shipping methods and "continue" applies the given list.
     */
    private void createNewAvailableMethodsDialog(@NonNull List<ShippingMethodBO> bunchOfShippingMethods,
                                                 @StringRes int titleResId) {

        FragmentActivity context = getActivity();

        if (ViewUtils.canUse(context) && ResourceUtil.getBoolean(R.bool.show_cronos_dialog_when_delivery_date_change)) {

            DialogUtils.createAcceptAndCancelDialog(context, titleResId, true, R.string.change,
                    dialogOkButtonListener, R.string.continue_, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setShippingMethods(bunchOfShippingMethods);
                        }
                    }, R.layout.dialog_accept_and_cancel, false).show();
        } else {
            setShippingMethods(bunchOfShippingMethods);
        }
    }


    /**
     * Only in delivery-date mode, and only when the checkout already records an address id.
     */
    private void markSelectedAddressIfNecessary() {
        if (AppConfiguration.isDeliveryDateCronosEnabled()) {
            String selectedAddressId = getSelectedAddressId();
            if (!selectedAddressId.isEmpty()) {
                addressSelector.setSelectedAddress(selectedAddressId);
            }
        }
    }

    /**
     * Updates the shipping info only when the restriction reports a changed date and carries a new
     * method.
     */
    private void updateCronosTime(final DeliveryDateRestriction deliveryDateRestriction) {
        if (deliveryDateRestriction != null && deliveryDateRestriction.deliveryDateHasChanged()
                && deliveryDateRestriction.getNewShippingMethod() != null) {
            DIManager
                    .getAppComponent()
                    .getShippingInfoGenerator()
                    .prepareShippingInfo(shippingInfoView, deliveryDateRestriction.getNewShippingMethod());
        }
    }

}

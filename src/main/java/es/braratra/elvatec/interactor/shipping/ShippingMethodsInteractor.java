/*
 * Sends the user from a chosen shipping method to the next checkout screen and applies a chosen
 * physical store to the order. A shipping id string picks a branch that opens store, address, drop
 * point or dropbox screens; the delivery branch may first ask the server whether the main address
 * is complete and then load the address book to decide between editing and selecting an address.
 * Saving a store runs a shipping-method use case, then loads the address book and navigates, while
 * cash-on-delivery is removed from the pending payment data for employee-only stores. Shipping
 * promotion texts are fetched once from a remote spot value and cached in a map field.
 */
package es.braratra.elvatec.interactor.shipping;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSimpleAddressFormActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.util.AddressUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.SimpleCallback;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShippingMethodsInteractor {

    public static final String ONLY_EMPLOYES = "SOLO EMPLEADOS";

    @Inject
    NavigationManager navigationManager;

    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject
    CheckPrimaryAddressByShippingMethodUC checkPrimaryAddressByShippingMethodUC;

    @Inject
    CartRepository cartRepository;

    @Inject
    SessionData sessionData;

    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Cache for the promotion texts; getShippingInfo treats an empty map as not loaded yet, and a
     * successful fetch replaces this map with the parsed one.
     */
    private HashMap<String, String> shippingInfo = new HashMap<>();

    public boolean selectAndStartShippingMethod(String shippingId, Activity activity, boolean isWizardFlow, Location location) {
        return selectAndStartShippingMethod(shippingId, activity, isWizardFlow, location, false);
    }

    /**
     * Returns false only when the id matches none of the five known methods; matching ignores
     * case, so "PickUp" takes the pickup branch. A recognised id returns true even when the
     * activity can't be used and no screen is opened.
     */
    public boolean selectAndStartShippingMethod(String shippingId, Activity activity, boolean isWizardFlow, Location location, boolean fromSummary) {
        boolean selected = true;
        if ("pickup".equalsIgnoreCase(shippingId)) {
            if (ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list)) {
                if (ViewUtils.canUse(activity)) {
                    DeliveryPointListActivity.startActivity(activity,
                            shippingId,
                            0,
                            0,
                            0);
                }
            } else {
                // The store selection is told it is in a wizard flow when either flag is set, so
                // coming from the summary behaves like the wizard here.
                navigationManager.goToPhysicalStoreSelection(activity, location, isWizardFlow || fromSummary);
            }
            // Analytics are pushed for pickup in both branches, even when the grouped list screen
            // was not started.
            onPickUpClick();

        } else if ("delivery".equalsIgnoreCase(shippingId)) {
            // The server-side completeness check is only attempted when a main address exists,
            // because checkIfExistAnyAddress reads its id without a null check; otherwise the user
            // goes straight to address selection.
            if (UserUtils.getMainAddress() != null && ResourceUtil.getBoolean(R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                checkIfExistAnyAddress(activity, isWizardFlow, fromSummary);
            } else {
                navigationManager.goToSelectAddress(activity, isWizardFlow, fromSummary);
            }
        } else if ("droppoint".equalsIgnoreCase(shippingId)) {
            navigationManager.goToDroppointSelection(activity);
        } else if ("dropbox".equalsIgnoreCase(shippingId)) {
            if (ViewUtils.canUse(activity)) {
                navigationManager.goToDropBoxList(activity, true);
            }
        } else if ("definedDeliveryDate".equalsIgnoreCase(shippingId)) {
            if (ViewUtils.canUse(activity)) {
                SelectAddressActivity.startActivityFromDdd(activity);
            }
        } else {
            selected = false;
        }

        return selected;
    }

    public boolean selectAndStartShippingMethod(String shippingId, Activity activity, boolean isWizardFlow) {
        return selectAndStartShippingMethod(shippingId, activity, isWizardFlow, null);
    }

    /**
     * Loading is switched on here and only switched off by the address request on success, or by
     * this callback on error. An empty error description shows no message but still ends loading.
     */
    public void savePhysicalStoreInOrder(PhysicalStoreBO physicalStoreBO, BaseContract.LoadingView view) {
        view.setLoading(true);
        useCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(physicalStoreBO), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                // The address request runs asynchronously, so the payment adjustment below runs
                // right away without waiting for the address book.
                requestAddress(view, physicalStoreBO);
                validatePaymentWithShippingMethod(physicalStoreBO);
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                view.setLoading(false);
                if (!TextUtils.isEmpty(error.getDescription())){
                    view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    /**
     * Does nothing when there is no checkout request, no payment bundle or an empty payment list.
     */
    private void validatePaymentWithShippingMethod(PhysicalStoreBO physicalStoreBO) {

        CheckoutRequestBO checkoutRequestBO = DIManager.getAppComponent().getCartManager().getCheckoutRequest();

        if (checkoutRequestBO == null || checkoutRequestBO.getPaymentBundle() == null || !CollectionExtensions.isNotEmpty(checkoutRequestBO.getPaymentBundle().getPaymentData())) {
            return;
        }

        // Cash on delivery is dropped for employee-only stores
        for (int index = checkoutRequestBO.getPaymentBundle().getPaymentData().size()-1; index >= 0  ; index--) {
            PaymentDataBO paymentDataBO = checkoutRequestBO.getPaymentBundle().getPaymentData().get(index);
            if ("cod".equals(paymentDataBO.getPaymentMethodKind()) && physicalStoreBO.getOnlyEmployees()) {
                checkoutRequestBO.getPaymentBundle().getPaymentData().remove(index);
                break;
            }
        }

    }

    /**
     * Reloads the address book, then reads the session address rather than the response, so the
     * session is expected to hold the current address once this use case succeeds.
     */
    private void requestAddress(BaseContract.LoadingView view, PhysicalStoreBO physicalStoreBO) {
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
                view.setLoading(false);
                AddressBO address = sessionData.getAddress();
                // The store's zip code is written into the session address before the phone check,
                // so the address form opened below already shows it.
                if (shouldSetStoreZipCode(address, physicalStoreBO)) {
                    address.setZipCode(physicalStoreBO.getZipCode());
                }
                // A missing address or one without a phone sends the user to the short address
                // form with the store; only an address with a phone moves the checkout on.
                if (address == null || !address.existsPhone()) {
                    if (ViewUtils.canUseActivity(view)) {
                        OrderSimpleAddressFormActivity.startActivity(view.getActivity(), address, physicalStoreBO);
                    }
                } else {

                    // hazardous product warning
                    if (ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart)) {
                        if (CartUtils.shouldRemoveHazardousProductsInCart()) {
                            navigationManager.goToHazardousProducts(view.getActivity());
                            // Returning here skips the normal navigation while hazardous items
                            // must still be removed from the cart.
                            return;
                        }
                    }

                    // True when a payment is already selected or when free shipping with a promo
                    // code covers the whole amount; the navigation manager uses it to pick the
                    // next step.
                    boolean isPayAllMethod = cartRepository.hasPaymentSelected()
                            || cartRepository.isFreeShippingAndPromoCodePayAll();
                    navigationManager.navigateOnAddressSelected(view.getActivity(), isPayAllMethod);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                view.setLoading(false);
                view.showErrorMessage(error.getDescription());
            }
        });
    }

    private void checkIfExistAnyAddress(final Activity activity, final boolean fromWizard, final boolean fromSummary) {
        // Requires a non-null main address, which the delivery branch checks before calling.
        useCaseHandler.execute(checkPrimaryAddressByShippingMethodUC, new CheckPrimaryAddressByShippingMethodUC.RequestValues(UserUtils.getMainAddress().getId()), new UseCaseUiCallback<CheckPrimaryAddressByShippingMethodUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CheckPrimaryAddressByShippingMethodUC.ResponseValue response) {
                // The address counts as complete only when the response carries shipping data
                // whose required-data list is null or empty; a failed call is treated as
                // incomplete.
                boolean isAddressCompleted = response.getAddressShippingResponseDTO() != null && CollectionExtensions.isNullOrEmpty(response.getAddressShippingResponseDTO().getRequiredData());

                checkIfExistAnyAddress(activity, isAddressCompleted, fromWizard, fromSummary);
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                checkIfExistAnyAddress(activity, false, fromWizard, fromSummary);
            }
        });
    }

    private void checkIfExistAnyAddress(final Activity activity, final boolean isAddressCompleted, final boolean fromWizard, final boolean fromSummary) {
        // The boolean request value differs from the one used by requestAddress; the completeness
        // result from the first call is carried into this second request.
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(true), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
                if (ViewUtils.canUse(activity)) {
                    List<AddressBO> addressList = response.getAddressList();
                    // A null address list means no edit screen; otherwise AddressUtils decides
                    // from the full list, the completeness flag and the list filtered for
                    // geoblocked and worldwide addresses.
                    boolean canBeEdited = addressList != null && AddressUtils.needToAddPrincipalAddress(addressList, isAddressCompleted, false, AddressUtils.filterGeoblockingAndWordWideAddress(addressList, true));
                    if (canBeEdited) {
                        AddressBO addressToEdit = null;
                        AddressBO mainAddress = UserUtils.getMainAddress();
                        // The main address is passed for editing only when its city is empty or
                        // "-"; otherwise null is passed to the edit screen.
                        if (mainAddress != null && (TextUtils.isEmpty(mainAddress.getCity()) || "-".equals(mainAddress.getCity()))) {
                            addressToEdit = mainAddress;
                        }
                        EditAddressActivity.startActivity(activity,
                                addressToEdit,
                                fromSummary,
                                false,
                                fromWizard,
                                -1);
                    } else {
                        navigationManager.goToSelectAddress(activity, fromWizard, fromSummary);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (ViewUtils.canUse(activity)) {
                    navigationManager.goToSelectAddress(activity, true, false);
                }
            }
        });

    }

    /**
     * True only when the workaround is enabled, the address exists with an empty or "-" zip code
     * and the store has a zip code; e.g. address zip "-" and store zip "12345" gives true.
     */
    private boolean shouldSetStoreZipCode(AddressBO address, PhysicalStoreBO physicalStore) {
        return AppConfiguration.storeZipcodeWorkaroundEnabled() && address != null
                && (TextUtils.isEmpty(address.getZipCode()) || address.getZipCode().equalsIgnoreCase("-"))
                && physicalStore != null && !TextUtils.isEmpty(physicalStore.getZipCode());
    }

    private void onPickUpClick() {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("envio");
        analyticsManager.trackScreen("localizador_tiendas/localizar/buscador");
        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("envio");
    }


    /**
     * Only non-empty data is parsed and delivered; the parsed map becomes the new cache, so later
     * calls skip the request.
     */
    private void requestShippingInfoMspot(final SimpleCallback<HashMap<String, String>> callback) {
        mSpotsManager.getMSpotValue("APP2_ESpot_Promotions_Text", true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String mspot, String data) {
                if (!TextUtils.isEmpty(data)) {
                    shippingInfo = new Gson().fromJson(data, shippingInfo.getClass());
                    callback.onCallback(shippingInfo);
                }
            }

            @Override
            public void onCallFailed(String error) {
            }
        });
    }

    public void getShippingInfo(final SimpleCallback<HashMap<String, String>> callback) {
        // An empty cache triggers a remote fetch; if the fetched data parses to an empty map, the
        // next call fetches again.
        if (shippingInfo.isEmpty()) {
            requestShippingInfoMspot(callback);
        } else {
            callback.onCallback(shippingInfo);
        }
    }

}

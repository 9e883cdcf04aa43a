/*
 * Saves a pickup-point (drop point) delivery address for the cart and then moves the user on in
 * checkout. saveBillingAddress is the entry point. When the stored session address is unusable or
 * no drop point is given, it first saves a billing address; otherwise it goes straight to
 * saveShippingAddress. saveShippingAddress saves an address built from the drop point and uses the
 * returned id to request shipping methods, through a grouped or a non-grouped endpoint depending
 * on brand flags. It updates delivery timing from the method whose id is 2, then
 * saveAddressIdInOrder sets the shipping method on the cart and navigates. A failing step clears
 * the view's loading state and shows the error description when there is one.
 */
package es.braratra.elvatec.manager;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.util.AddressUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.QuaravoStringUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DroppointShippingManager {

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;

    @Inject
    SessionData sessionData;

    @Inject
    CartRepository cartRepository;

    @Inject
    DeliveryPointRepository deliveryPointRepository;

    @Inject
    public DroppointShippingManager() {
    }

    /**
     * Saves the billing address first when the stored one is incomplete, then the droppoint shipping address.
     */
    public void saveBillingAddress(final BaseContract.LoadingView view, String firstName, String lastName, String phonePrefix, String phone,
                                   String passport, String droppoint_customerId, String droppointSseEmail, String droppointSseSmsPrefix,
                                   String droppointSseSmsNum, DropPointBO droppointBO) {
      // Reads the stored address from the app component's SessionData, not from the injected
      // sessionData field that saveShippingAddress uses.
      AddressBO addressBO = DIManager.getAppComponent().getSessionData().getAddress();
        // The billing save runs first when any of these holds: no stored address, an empty first
        // name, a first name rejected by validValue, no phone, or a null droppointBO. For example,
        // a stored address with a valid name but no phone takes this branch.
        if (addressBO == null || TextUtils.isEmpty(addressBO.getFirstName()) || !QuaravoStringUtil.validValue(addressBO.getFirstName()) || !addressBO.existsPhone() || droppointBO == null) {
          view.setLoading(true);
          // The billing address is built only from the form values; no drop-point data goes into
          // it.
          final AddressBO billingAddress = AddressUtils.buildBillingAddress(firstName, lastName, phone, passport, phonePrefix);

          useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(billingAddress),
                  new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                        // The response content is ignored; the same form arguments are passed on.
                        // If droppointBO is null, this step only navigates and saves no shipping
                        // address.
                        saveDroppointShippingAddress(view, firstName, lastName, phonePrefix, phone, passport,
                                droppoint_customerId, droppointSseEmail, droppointSseSmsPrefix, droppointSseSmsNum, droppointBO);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                      view.setLoading(false);
                      if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                      }
                    }
                  });
        } else {
          // The stored address is complete and a drop point is present, so the billing save is
          // skipped.
          saveShippingAddress(view, firstName, lastName, phonePrefix, phone, passport, droppoint_customerId, droppointSseEmail, droppointSseSmsPrefix, droppointSseSmsNum, droppointBO);
        }
    }

    /**
     * Bridges the billing save to the shipping save. A null view drops the step silently. A null
     * drop point navigates on with the fastCheckout flag instead of saving a shipping address.
     */
    private void saveDroppointShippingAddress(BaseContract.LoadingView view, String firstName, String lastName, String phonePrefix, String phone,
                                              String passport, String droppoint_customerId, String droppointSseEmail, String droppointSseSmsPrefix,
                                              String droppointSseSmsNum, DropPointBO droppoint) {
        if (view != null) {
            if (droppoint != null) {
                saveShippingAddress(view, firstName, lastName, phonePrefix, phone, passport,
                        droppoint_customerId, droppointSseEmail, droppointSseSmsPrefix, droppointSseSmsNum, droppoint);
            } else {
                // fastCheckout is true when cartRepository reports a selected payment or when
                // isFreeShippingAndPromoCodePayAll holds; navigateOnAddressSelected receives the
                // flag.
                boolean fastCheckout = cartRepository.hasPaymentSelected() || cartRepository.isFreeShippingAndPromoCodePayAll();
                mNavigationManager.navigateOnAddressSelected(view.getActivity(), fastCheckout);
            }
        }
    }


    private void saveShippingAddress(final BaseContract.LoadingView view, String firstName, String lastName, String phonePrefix, String phone,
                                     String passport, String droppoint_customerId, String droppointSseEmail, String droppointSseSmsPrefix,
                                     String droppointSseSmsNum, final DropPointBO dropPointBO) {
      view.setLoading(true);
      // Combines the form values, the drop point, the current session address and the two lines
      // from buildAddressLines into one address.
      final AddressBO shippingAddress = AddressUtils.buildShippingAddressByDroppoint(firstName, lastName, phone, passport, phonePrefix,
              droppoint_customerId, droppointSseEmail, droppointSseSmsPrefix,
              droppointSseSmsNum, dropPointBO, sessionData.getAddress(), buildAddressLines(dropPointBO, droppoint_customerId));

        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(shippingAddress),
                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue result) {
                        // Copies the server-assigned id onto the local address, so the later
                        // SetWsShippingMethodUC call carries it.
                        shippingAddress.setId(result.getId());

                        // The same id string is parsed with Long.valueOf further on, so an id that
                        // is null or not numeric throws NumberFormatException at that point.
                        getCronosDroppointDeliveryInfo(result.getId(), dropPointBO, view, shippingAddress);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        view.setLoading(false);
                        if (!TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Always returns exactly two lines, as a fixed-size list on which add or remove throw. With
     * drop points disabled in Germany, the lines are the drop point id and then the customer id.
     * With drop points disabled elsewhere, they are the street address and the drop point id, and
     * the customer id is dropped. With drop points enabled, they are the street address and an
     * empty string. A null dropPointBO throws NullPointerException in every branch.
     */
    public static List<String> buildAddressLines(DropPointBO dropPointBO, String pickupPointCustomerId) {
        String addressLine1;
        String addressLine2 = pickupPointCustomerId;

        if (!AppConfiguration.isDropPointEnabled()) {
            if (CountryUtils.isGermany()) {
                addressLine1 = dropPointBO.getId();
            } else {
                addressLine1 =  getDPAddress(dropPointBO);
                addressLine2 = dropPointBO.getId();
            }
        } else {
            addressLine1 =  getDPAddress(dropPointBO);
            addressLine2 = "";
        }

        return Arrays.asList(addressLine1, addressLine2);
    }

    private static String getDPAddress(DropPointBO dropPointBO) {
        // Joins street and house number with one space; for example, "Main" and "5" give "Main 5".
        return dropPointBO.getStreetSafe() + " " + dropPointBO.getHomeNoSafe();
    }

    /**
     * The last step of the chain: it sets the shipping method for the saved address and drop point
     * on the cart, then records shipping data and navigates.
     */
    private void saveAddressIdInOrder(final BaseContract.LoadingView view, AddressBO
            shippingAddress, DropPointBO droppoint) {
        useCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(
                        shippingAddress, droppoint),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                        view.setLoading(false);
                        // Runs only after the use case has succeeded. The description and title
                        // are set on the ShippingDataBO reached through the checkout request; a
                        // null request, bundle or data object throws NullPointerException inside
                        // onUiSuccess.
                        ShippingDataBO shippingData = getCheckoutRequest().getShippingBundle().getShippingData();
                        /* Adding The shippingMethodDescription for Pickup Point */
                        shippingData.setDescription(ShippingDataBO.ShippingDataDescription.build(droppoint));
                        shippingData.setTitle(getCheckoutRequest().getShippingBundle().getName());
                      boolean fastCheckout = cartRepository.hasPaymentSelected() || cartRepository.isFreeShippingAndPromoCodePayAll();
                        // The hazardous-products screen needs both the brand resource flag and the
                        // cart check; otherwise the normal address-selected navigation runs.
                        if (ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart)
                                && CartUtils.shouldRemoveHazardousProductsInCart()) {
                            mNavigationManager.goToHazardousProducts(view.getActivity());
                        } else {
                            mNavigationManager.navigateOnAddressSelected(view.getActivity(), fastCheckout);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        view.setLoading(false);
                        if (!TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    private CheckoutRequestBO getCheckoutRequest() {
      return cartRepository.getChekoutRequestValue();
    }

    /**
     * The grouped endpoint is used when either brand flag is true. Both request types get the cart
     * id, the country ISO, the address id parsed to Long, the constant 5L, the drop point's zip
     * code and the cart id again.
     */
    private void getCronosDroppointDeliveryInfo(String addressId, DropPointBO dropPointBO, final BaseContract.LoadingView view, final AddressBO shippingAddress) {

        if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)
                || ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
            GetWsShippingMethodsUniqueUC.RequestValues requestValues = new GetWsShippingMethodsUniqueUC.RequestValues(getCart().getId(), getCountryIso(dropPointBO));
            requestValues.setDroppointData(Long.valueOf(addressId), 5L, dropPointBO.getZipCode(), getCart().getId());
            requestGrouppedUniqueShippingMethods(dropPointBO, view, shippingAddress, requestValues);

        } else {
            GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues requestValues = new GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues(getCart().getId(), getCountryIso(dropPointBO));
            requestValues.setDroppointData(Long.valueOf(addressId), 5L, dropPointBO.getZipCode(), getCart().getId());
            requestNonGrouppedUniqueShippingMethods(dropPointBO, view, shippingAddress, requestValues);
        }
    }

    /**
     * The callback can see resources with a LOADING status. A LOADING resource that already
     * carries data still goes ahead; one without data is ignored until a later call.
     */
    private void requestGrouppedUniqueShippingMethods(final DropPointBO dropPointBO, final BaseContract.LoadingView view, final AddressBO shippingAddress, GetWsShippingMethodsUniqueUC.RequestValues requestValues) {
        deliveryPointRepository.requestUnique(requestValues, new RepositoryCallback<List<ShippingMethodGroupBO>>() {
            @Override
            public void onChange(Resource<List<ShippingMethodGroupBO>> shippingProductGroup) {
                // A null or empty result never reaches saveAddressIdInOrder. The chain stops and
                // the loading indicator is cleared.
                if (shippingProductGroup != null && CollectionExtensions.isNotEmpty(shippingProductGroup.data)) {
                  int size = shippingProductGroup.data.size();
                    boolean isFounded = false;
                    DeliveryInfoBO deliveryInfoBO = null;
                    // Stops at the first group whose getShippingTypeId is 2. The null check comes
                    // first because comparing the Integer with 2 unboxes it and would throw on
                    // null.
                    for (int i = 0; i < size && !isFounded; i++) {
                        final Integer shippingMethodId = shippingProductGroup.data.get(i).getShippingTypeId();
                        if (shippingMethodId != null && shippingMethodId == 2) {
                            deliveryInfoBO = shippingProductGroup.data.get(i).getDeliveryInfo();
                            isFounded = true;
                        }
                    }
                    // If no group has type 2, or its delivery info is null, the timing update is
                    // skipped but the cart is still updated.
                    if (deliveryInfoBO != null) {
                        // Passes a freshly constructed DeliveryPointBO together with the found
                        // delivery info.
                        CronosIntegrationManager.updateCronosTime(deliveryInfoBO, new DeliveryPointBO());
                    }
                    saveAddressIdInOrder(view, shippingAddress, dropPointBO);
                } else if (shippingProductGroup == null || shippingProductGroup.status != Status.LOADING) {
                    stopLoading(view, shippingProductGroup);
                }
            }
        });
    }

    /**
     * Same flow as the grouped request, but it matches ShippingMethodBO.getId() against 2 instead
     * of a shipping type id.
     */
    private void requestNonGrouppedUniqueShippingMethods(final DropPointBO dropPointBO, final BaseContract.LoadingView view, final AddressBO shippingAddress, GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues requestValues) {
        deliveryPointRepository.requestNonGrouppedUniqueShippingMethods(requestValues, new RepositoryCallback<List<ShippingMethodBO>>() {
            @Override
            public void onChange(Resource<List<ShippingMethodBO>> shippingProductGroup) {

                if (shippingProductGroup != null && CollectionExtensions.isNotEmpty(shippingProductGroup.data)) {
                  int size = shippingProductGroup.data.size();
                    boolean isFounded = false;
                    DeliveryInfoBO deliveryInfoBO = null;
                    for (int i = 0; i < size && !isFounded; i++) {
                        // Matches on the method's own id; the null check guards the unboxing
                        // comparison in the same way as the grouped loop.
                        final Integer shippingMethodId = shippingProductGroup.data.get(i).getId();
                        if (shippingMethodId != null && shippingMethodId == 2) {
                            deliveryInfoBO = shippingProductGroup.data.get(i).getDeliveryInfo();
                            isFounded = true;
                        }
                    }
                    if (deliveryInfoBO != null) {
                        CronosIntegrationManager.updateCronosTime(deliveryInfoBO, new DeliveryPointBO());
                    }
                    // Runs whether or not a matching method was found, as long as the list was not
                    // empty.
                    saveAddressIdInOrder(view, shippingAddress, dropPointBO);
                } else if (shippingProductGroup == null || shippingProductGroup.status != Status.LOADING) {
                    stopLoading(view, shippingProductGroup);
                }
            }
        });
    }

    /**
     * Called when the shipping methods came back empty or failed: clears loading on the UI thread
     * and shows the error description, if any.
     */
    private void stopLoading(final BaseContract.LoadingView view, final Resource<?> resource) {
        // Unlike the other error paths, which run inside UseCaseUiCallback.onUiError, this one
        // comes from a RepositoryCallback, so it goes through LooperUtils.runOnUi before touching
        // the view.
        LooperUtils.runOnUi(new Runnable() {
            @Override
            public void run() {
                view.setLoading(false);
                // A null resource, or one without an error, clears loading and shows no message.
                if (resource != null && resource.error != null && !TextUtils.isEmpty(resource.error.getDescription())) {
                    view.showErrorMessage(resource.error.getDescription());
                }
            }
        });
    }

    private ShopCartBO getCart() {
        // getCronosDroppointDeliveryInfo calls getId() on this result directly, so a null cart
        // there throws NullPointerException.
        return cartRepository.getShoppingCartValue();
    }

    private String getCountryIso(DropPointBO dropPointBO) {
        // The drop point's country code is sent only when worldwide is active for the current
        // store; otherwise the requests get null.
        return StoreUtils.isWorldWideActiveForCurrentStore() ? dropPointBO.getCountryCode() : null;
    }

}

/*
 * Fetches the non-grouped shipping methods for the session store and an order, then shapes the
 * list and the session's shipping state. createCall builds the request from the session's shipping
 * options and the RequestValues. It also copies the heavy-methods flag into an instance field that
 * onSuccess later reads, so two requests on one instance must not interleave. onSuccess decides
 * whether the service's filtered methods are shown and may drop disabled methods. It then copies
 * the DDD flag onto the current checkout bundle, reselects the matching method in session, and
 * reports the list with the filtered-shown flag.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShippingMethodsResponseBO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.data.mapper.ShippingMethodMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.task.usecases.helper.ShippingMethodOptionsKt;
import es.braratra.elvatec.task.usecases.helper.ShippingOptions;
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsNonGrouppedShippingMethodsUniqueUC extends UseCaseWS<GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues, GetWsNonGrouppedShippingMethodsUniqueUC.ResponseValue, ShippingMethodsResponseDTO> {

    private static final String TAG = "GetWsNonGrouppedShippingMethodsUniqueUC";

    @Inject
    SessionData sessionData;
    @Inject
    CartWs cartWs;

    /**
     * Written by createCall and read by onSuccess; it carries the request's heavy-methods flag
     * across the network call.
     */
    private boolean shouldShowHeavyShippingMethodsFiltered;

    @Inject
    public GetWsNonGrouppedShippingMethodsUniqueUC() {
        super();
    }
    
    /**
     * The zip code falls back to the session's shipping options when the request's is null or
     * empty. The session must hold a store, since its id is read without a check.
     */
    @Override
    public Call createCall(RequestValues requestValues) {
        ShippingOptions shippingOptions = ShippingMethodOptionsKt.getShippingOptions(sessionData);
        String requestZipCode = TextUtils.isEmpty(requestValues.zipCode) ? shippingOptions.getZipCode() : requestValues.zipCode;

        String searchType = shippingOptions.getSearchType();
        long option = shippingOptions.getOption();
        Long store = sessionData.getStore().getId();
        Long orderId = requestValues.orderId;

        shouldShowHeavyShippingMethodsFiltered = requestValues.shouldShowHeavyShippingMethodsFiltered;

        // Non-positive ids count as absent, e.g. 0 is sent as null.
        Long addressId = requestValues.addressId != null && requestValues.addressId > 0 ? requestValues.addressId : null;

        // With queue checking on, null is sent; with it off, "no-checkout" is sent.
        String checkQueuePosition = requestValues.checkQueuePosition ? null : "no-checkout";

        return cartWs.getShippingNonGrouppedMethodsUnique(store, requestZipCode, searchType, option, addressId, orderId, requestValues.codShippingMethod, requestValues.stlocId, requestValues.fastSint, true, requestValues.countryIso, checkQueuePosition);
    }

    @Override
    public void onSuccess(Response<ShippingMethodsResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        ShippingMethodsResponseDTO shippingMethodsResponses = response.body();

        // All shipping methods
        List<ShippingMethodBO> shippingMethodsList = ShippingMethodMapper.dtoToBO(shippingMethodsResponses.getShippingMethods());

        // Shipping methods returned by the service as filtered
        List<ShippingMethodBO> shippingMethodsFilteredList = ShippingMethodMapper.dtoToBO(shippingMethodsResponses.getShippingMethodsFiltered());

        boolean hasHeavyOrOversizedItems = ShippingUtils.shouldShowShippingMethodsFiltered(shippingMethodsFilteredList);
        boolean onlyShippingEnabled = isAnyShippingEnabled(shippingMethodsList);
        // Filtered methods are shown only when three things hold: ShippingUtils flags the filtered
        // list, no returned method is enabled, and the request did not set
        // shouldShowHeavyShippingMethodsFiltered. For example, a flagged filtered list with every
        // method disabled and the request flag false gives true.
        boolean shouldShowShippingMethodsFiltered = hasHeavyOrOversizedItems && !onlyShippingEnabled && !shouldShowHeavyShippingMethodsFiltered;

        // Exactly one of the two runs: the filtered methods are saved in session, or the order
        // items are removed from the shipping bundle.
        if (shouldShowShippingMethodsFiltered) {
            ShippingMethodUtils.setShippingMethodsFilteredInSession(shippingMethodsFilteredList);
        } else {
            CartUtils.removeOrderItemsFromShippingBundle();
        }
        // Pruning needs at least one enabled method, with both overrides off: the ignore resource
        // and the shutdown-by-postal-code configuration.
        if (onlyShippingEnabled && !ResourceUtil.getBoolean(R.bool.ignore_is_shipping_enabled) && !AppConfiguration.isShutdownShippingMethodsByCpEnabled()) {
            // Walking backwards keeps the indices of unvisited items stable while removing.
            // Disabled methods are dropped except one whose dbcode is SuperExpress, e.g. [enabled
            // A, disabled B, disabled SuperExpress] becomes [A, SuperExpress].
            for (int i = shippingMethodsList.size() - 1; i >= 0; i--) {
                if (!shippingMethodsList.get(i).isShipMethodEnabled() && !"SuperExpress".equals(shippingMethodsList.get(i).getDbcode())) {
                    shippingMethodsList.remove(i);
                }
            }

            // Inside this branch the filtered flag is false, because it requires that no method is
            // enabled, so only the resource decides whether the service's filtered methods are
            // removed from the list.
            if (ResourceUtil.getBoolean(R.bool.remove_filtered_shipping_methods) && !shouldShowShippingMethodsFiltered) {
                shippingMethodsList = ShippingUtils.removeFilteredShippingMethods(shippingMethodsResponses.getShippingMethodsFiltered(), shippingMethodsList);
            }
        }

        // Order matters when a current checkout bundle exists: updateDDDForCurrentShippingBundle
        // saves it under SHIPPING_METHOD_SELECTED, and the next call reads that key, so it sees
        // the bundle just saved.
        if (CollectionExtensions.isNotEmpty(shippingMethodsList)) {
            updateDDDForCurrentShippingBundle(shippingMethodsList);
            updateShippingMethodForHazardousProducts(shippingMethodsList);
        }

        ShippingMethodsResponseBO shippingMethodsResponse = new ShippingMethodsResponseBO(shippingMethodsList, shouldShowShippingMethodsFiltered);
        useCaseCallback.onSuccess(new ResponseValue(shippingMethodsResponse));
    }

    /**
     * Stores as selected the first method whose id equals the saved bundle's shipping method id.
     * Nothing changes when no bundle is saved, when either id is null, or when nothing matches.
     * The ids are compared as ints, with the bundle's Long narrowed through intValue.
     */
    private void updateShippingMethodForHazardousProducts(List<ShippingMethodBO> shippingMethodsList) {
        ShippingBundleBO selectedShippingBundle = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        if (selectedShippingBundle != null) {
            for (ShippingMethodBO shippingMethodBO : shippingMethodsList) {
                if (shippingMethodBO.getId() != null && selectedShippingBundle.getShippingMethodId() != null) {
                    if (shippingMethodBO.getId() == selectedShippingBundle.getShippingMethodId().intValue()) {
                        ShippingMethodUtils.setSelectedMethodInSession(shippingMethodBO);
                        break;
                    }
                }
            }
        }
    }

    /**
     * True as soon as one method reports isShipMethodEnabled.
     */
    private boolean isAnyShippingEnabled(List<ShippingMethodBO> shippingMethodBOList) {
        return KotlinCompat.any(shippingMethodBOList, ShippingMethodBO::isShipMethodEnabled);
    }

    /**
     * Copies the matching method's DDD flag onto the current checkout bundle, e.g. method 12 with
     * DDD allowed sets it on a bundle whose method id is 12. The bundle is saved to session under
     * SHIPPING_METHOD_SELECTED even when no method matched.
     */
    private void updateDDDForCurrentShippingBundle(List<ShippingMethodBO> shippingMethodsList) {
        ShippingBundleBO bundle = CheckoutRequestUtils.getCurrentCheckoutShippingBundle();
        if (bundle != null) {
            for (ShippingMethodBO method : shippingMethodsList) {
                // A bundle without a shipping method id matches no method.
                if (method.getId() != null && Long.valueOf(method.getId().intValue()).equals(bundle.getShippingMethodId())) {
                    bundle.setDDDAllowed(method.isDDDAllowed());
                    break;
                }
            }
            sessionData.setData("SHIPPING_METHOD_SELECTED", bundle);
        }
    }

    /**
     * Request parameters; codShippingMethod, stlocId, fastSint, countryIso and orderId are passed
     * straight to the service call.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Long addressId;
        private String zipCode;
        private Long option;
        private Long codShippingMethod, stlocId;
        private boolean checkQueuePosition = true;
        private Long orderId;
        private boolean fastSint = false;
        private boolean shouldShowHeavyShippingMethodsFiltered = false;
        private String countryIso;

        public RequestValues(Long orderId, String countryIso) {
            this.orderId = orderId;
            this.countryIso = countryIso;
        }

        /**
         * Same as the two-argument form, but also sets the heavy-methods flag that createCall
         * copies into the instance.
         */
        public RequestValues(@Nonnull Long orderId, String countryIso, boolean shouldShowHeavyShippingMethodsFiltered) {
            this.orderId = orderId;
            this.countryIso = countryIso;
            this.shouldShowHeavyShippingMethodsFiltered = shouldShowHeavyShippingMethodsFiltered;
        }

        /**
         * With fastSint true, option takes the default from GetWsShippingMethodsUniqueUC;
         * countryIso stays null with this constructor.
         */
        public RequestValues(Long orderId, Long stlocId, boolean fastSint) {
            this.orderId = orderId;
            this.fastSint = fastSint;
            this.stlocId = stlocId;
            if (fastSint) {
                this.option = GetWsShippingMethodsUniqueUC.OPTION_DEFAULT_VALUE;
            }
        }

        public void setDeliveryData(Long addressId, Long orderId) {
            this.addressId = addressId;
            this.orderId = orderId;
        }

        public void setDeliveryData(Long addressId, String zipCode, Long orderId) {
            this.addressId = addressId;
            this.zipCode = zipCode;
            this.orderId = orderId;
        }

        /**
         * Store pickup: the store code goes into codShippingMethod and stlocId is set too, whereas
         * setDroppointData leaves stlocId as it was.
         */
        public void setStoreData(Long addressId, Long codStore, String zipCode, Long stlocId, Long orderId) {
            setDeliveryData(addressId, zipCode, orderId);
            this.stlocId = stlocId;
            this.codShippingMethod = codStore;
        }

        public void setDroppointData(Long addressId, Long codStore, String zipcode, Long orderId) {
            setDeliveryData(addressId, zipcode, orderId);
            this.codShippingMethod = codStore;
        }

        public boolean shouldCheckQueuePosition() {
            return checkQueuePosition;
        }

        public void setCheckQueuePosition(boolean checkQueuePosition) {
            this.checkQueuePosition = checkQueuePosition;
        }
    }

    /**
     * Wraps the method list and the filtered-shown flag for the callback.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private ShippingMethodsResponseBO shippingMethodsResponseBO;

        public ResponseValue(ShippingMethodsResponseBO shippingMethodsResponseBO) {
            this.shippingMethodsResponseBO = shippingMethodsResponseBO;
        }

        public ShippingMethodsResponseBO getShippingMethodsResponse() {
            return shippingMethodsResponseBO;
        }
    }
}

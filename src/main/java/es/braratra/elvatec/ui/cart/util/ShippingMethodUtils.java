package es.braratra.elvatec.ui.cart.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Utility class for handling shipping method operations in cart.
 */
public class ShippingMethodUtils {


    /**
     * Gets the virtual gift card shipping bundle.
     *
     * @param shippingMethodVirtualGiftCard The virtual gift card shipping method
     * @param shouldShowDeliveryData Whether to show delivery data
     * @return The shipping bundle
     */
    public static ShippingBundleBO getVirtualGiftCardShippingBundle(
            ShippingMethodBO shippingMethodVirtualGiftCard, boolean shouldShowDeliveryData) {
        // Uses the same bundle building as any other method, so a virtual gift card gets no
        // special handling here.
        return getShippingBundleBO(shippingMethodVirtualGiftCard, shouldShowDeliveryData);
    }

    /**
     * Gets the shipping bundle for a shipping method.
     *
     * @param shippingMethodBO The shipping method
     * @param shouldShowDeliveryData Whether to show delivery data
     * @return The shipping bundle
     */
    public static ShippingBundleBO getShippingBundle(ShippingMethodBO shippingMethodBO,
                                                     boolean shouldShowDeliveryData) {
        // Thin public entry point. The bundle is always freshly allocated and never shared between
        // calls.
        return getShippingBundleBO(shippingMethodBO, shouldShowDeliveryData);
    }

    /**
     * Internal method to build shipping bundle from shipping method.
     *
     * @param shippingMethodBO The shipping method
     * @param shouldShowDeliveryData Whether to show delivery data
     * @return The shipping bundle
     */
    private static ShippingBundleBO getShippingBundleBO(ShippingMethodBO shippingMethodBO,
                                                        boolean shouldShowDeliveryData) {
        // Builds a new bundle from the method. A null shippingMethodBO throws on the first getter.
        ShippingBundleBO shippingBundleBO = new ShippingBundleBO();
        shippingBundleBO.setShippingMethodId(shippingMethodBO.getId() != null ? shippingMethodBO.getId().longValue() : null);
        shippingBundleBO.setKind(shippingMethodBO.getKind());
        shippingBundleBO.setDbcode(shippingMethodBO.getDbcode());
        shippingBundleBO.setName(shippingMethodBO.getName());
        shippingBundleBO.setDescription(shippingMethodBO.getDescription());

        // A kind of exactly "delivery" (case-sensitive) gets a ShippingDeliveryBO. Any other
        // value, including null, gets a plain ShippingDataBO.
        ShippingDataBO shippingData = getShippingDataBO(shippingMethodBO.getKind());
        // The data title repeats the method name, so it is also set on the bundle itself.
        shippingData.setTitle(shippingMethodBO.getName());
        ShippingDataBO.ShippingDataDescription descriptionBO =
                ShippingDataBO.ShippingDataDescription.build(shippingMethodBO);
        shippingData.setDescription(descriptionBO);
        shippingBundleBO.setShippingData(shippingData);

        shippingBundleBO.setPrice(shippingMethodBO.getPrice());

        // The discounted price is copied only when present, so a missing discount leaves the
        // bundle's default value rather than writing null.
        if (shippingMethodBO.getPriceWithDiscounts() != null) {
            shippingBundleBO.setPriceWithDiscount(shippingMethodBO.getPriceWithDiscounts());
        }
        // Delivery info is attached only on request. When it is not requested,
        // getDeliveryDescription later receives whatever the bundle holds by default.
        if (shouldShowDeliveryData) {
            shippingBundleBO.setDeliveryInfo(shippingMethodBO.getDeliveryInfo());
        }
        return shippingBundleBO;
    }

    /**
     * Searches for a shipping method by ID (using Kotlin collections).
     *
     * @param shippingMethods List of shipping methods
     * @param id The ID to search for
     * @return The matching shipping method or null
     */
    public static ShippingMethodBO searchShipmentMethod(List<ShippingMethodBO> shippingMethods, long id) {
        // Returns the first match, or null when none matches or the list is empty. The element id
        // is narrowed with intValue before the comparison with the long argument, and a null
        // element id throws.
        return CollectionsKt.firstOrNull(shippingMethods, shippingMethodBO -> id == shippingMethodBO.getId().intValue());
    }

    /**
     * Gets the appropriate shipping data BO based on kind.
     *
     * @param kind The shipping kind
     * @return The shipping data BO
     */
    private static ShippingDataBO getShippingDataBO(String kind) {
        // The literal is compared first, so a null kind is handled without throwing.
        if ("delivery".equals(kind)) {
            return new ShippingDeliveryBO();
        }
        return new ShippingDataBO();
    }

    /**
     * Gets the delivery description from a shipping bundle.
     *
     * @param shippingBundleBO The shipping bundle
     * @return The delivery description
     */
    public static String getDeliveryDescription(ShippingBundleBO shippingBundleBO) {
        // Fallback order: the bundle's own delivery date text, then the date derived from its
        // delivery info, then the plain description. Each step is used only when the earlier one
        // is null or empty.
        String deliveryDescription = shippingBundleBO.getDeliveryDateInfo();
        if (TextUtils.isEmpty(deliveryDescription)) {
            deliveryDescription =
                    DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(shippingBundleBO.getDeliveryInfo());
        }

        // May still return null when the description itself is null.
        return TextUtils.isEmpty(deliveryDescription) ? shippingBundleBO.getDescription() : deliveryDescription;
    }



    /**
     * Delegates directly to ShippingUtils, so any change in filtering rules belongs there.
     */
    public static boolean shouldShowShippingMethodsFiltered(List<ShippingMethodBO> shippingMethods) {
        return ShippingUtils.shouldShowShippingMethodsFiltered(shippingMethods);
    }

    public static boolean shouldShowHeavyShippingMethodsFiltered(List<CartItemBO> cartItems) {
        return ShippingUtils.shouldShowHeavyShippingMethodsFiltered(cartItems);
    }

    /**
     * Sets the selected shipping method in the session.
     *
     * @param shippingMethodBO The shipping method to set
     */
    public static void setSelectedMethodInSession(ShippingMethodBO shippingMethodBO) {
        // A null method leaves any previously stored selection in the session untouched. It is not
        // cleared.
        if (shippingMethodBO != null) {
            // Uses the session variant of the bundle, which carries DDD, order items and grouping
            // side effects, unlike getShippingBundleBO.
            ShippingBundleBO shippingBundleBO = getShippingBundleFromShippingMethod(shippingMethodBO);

            // Stores the bundle object itself under this key. The filtered list, by contrast, is
            // stored as a JSON string.
            DIManager.getAppComponent()
                    .getSessionData()
                    .setData("SHIPPING_METHOD_SELECTED", shippingBundleBO);
        }
    }

    /**
     * Gets a shipping bundle from a shipping method for session storage
     *
     * @param shippingMethodBO The shipping method
     * @return A ShippingBundleBO with basic properties
     */
    private static ShippingBundleBO getShippingBundleFromShippingMethod(ShippingMethodBO shippingMethodBO) {
        ShippingBundleBO shippingBundleBO = new ShippingBundleBO();
        // A null method yields an empty bundle instead of null. Public callers already filter
        // nulls before calling, so this guard only protects other internal callers.
        if (shippingMethodBO != null) {
            shippingBundleBO.setShippingMethodId(shippingMethodBO.getId() != null ? shippingMethodBO.getId().longValue() : null);
            shippingBundleBO.setKind(shippingMethodBO.getKind());
            shippingBundleBO.setDbcode(shippingMethodBO.getDbcode());
            shippingBundleBO.setName(shippingMethodBO.getName());
            shippingBundleBO.setDescription(shippingMethodBO.getDescription());
            shippingBundleBO.setPrice(shippingMethodBO.getPrice());

            shippingBundleBO.setDDDAllowed(shippingMethodBO.isDDDAllowed());
            if (shippingMethodBO.getPriceWithDiscounts() != null) {
                shippingBundleBO.setPriceWithDiscount(shippingMethodBO.getPriceWithDiscounts());
            }

            // Delivery info is copied only while Cronos integration is active. Otherwise the
            // stored bundle has none, and delivery descriptions fall back to the plain
            // description.
            boolean hasCronosActive =
                    DIManager.getAppComponent().getCronosIntregationManager().hasCronosIntegractionActive();
            if (hasCronosActive) {
                shippingBundleBO.setDeliveryInfo(shippingMethodBO.getDeliveryInfo());

                // Both conditions are required. Grouped items are saved only when grouping by
                // shipping method is configured and alert-stock from physical stores is disabled.
                // This is a session side effect of building the bundle.
                if (ResourceUtil.getBoolean(R.bool.group_cart_items_in_checkout_by_shipping_method) &&
                        !AppConfiguration.isAlertStockFromPhysicalStoreEnabled()) {
                    DIManager.getAppComponent()
                            .getCartItemDeliveryInfoManager()
                            .saveIfHaveGroupedItemsInSession(shippingMethodBO.getDeliveryInfoByOrderItem());
                }
            }

            // Order items are copied on every path, regardless of Cronos.
            shippingBundleBO.setOrderItems(shippingMethodBO.getOrderItems());
        }

        return shippingBundleBO;
    }

    /**
     * Stores the given shipping methods in the session as JSON.
     *
     * @param shippingMethodBOs List of shipping methods to store
     */
    public static void setShippingMethodsFilteredInSession(List<ShippingMethodBO> shippingMethodBOs) {
        // A null list leaves the stored JSON unchanged. An empty list overwrites it with an empty
        // JSON array.
        if (shippingMethodBOs != null) {
            // Starts from an empty mutable list. The zero-length array only supplies the element
            // type.
            List<ShippingBundleBO> listFiltered = CollectionsKt.mutableListOf(new ShippingBundleBO[0]);

            for (ShippingMethodBO shippingMethodBO : shippingMethodBOs) {
                // Null entries are skipped, so the stored list can be shorter than the input. For
                // example, three methods with one null produce two bundles.
                if (shippingMethodBO != null) {
                    // Building each bundle can also save grouped items in the session, once per
                    // method, as a side effect.
                    ShippingBundleBO shippingBundleBO =
                            getShippingBundleFromShippingMethod(shippingMethodBO);
                    listFiltered.add(shippingBundleBO);
                }
            }

            Gson gson = DIManager.getAppComponent().getGson();
            // Serialised with the application Gson instance, so readers must deserialise with
            // compatible settings into ShippingBundleBO.
            String json = gson.toJson(listFiltered);
            DIManager.getAppComponent().getSessionData().setData("SHIPPING_METHODS_FILTERED", json);
        }
    }
}

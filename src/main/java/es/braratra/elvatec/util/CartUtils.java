/*
 * Shopping-cart helpers built around the current cart, which they read from the app component's
 * cart repository. They copy the cart through a Gson round trip and compare candidate item lists
 * with it to find edited items. They also total quantities and prices through the format manager,
 * build display labels, and find hazardous items through the shipping bundles kept in session
 * data. The selected bundle is stored under the key "SHIPPING_METHOD_SELECTED" and matched against
 * the session's filtered bundle list by shipping method id. The hazardous-item methods expect that
 * selected bundle to be in session before they are called, because the lookup reads it without a
 * null check.
 */
package es.braratra.elvatec.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.contract.BuyLaterItemBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.logic.IndomError;
import es.braratra.elvatec.data.ws.restadapter.serializer.InterfaceAdapter;
import es.braratra.elvatec.dataobject.shippingunique.bo.ExclusionReasonBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.ExclusionRuleBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.OrderItemShippingBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
public final class CartUtils {

    /**
     * A reference starting with this prefix is one of the two conditions for a multisize set
     * bundle; isMultisizeSetBundle also requires a non-empty subitem list.
     */
    private static final String MULTISIZE_SET_BUNDLE_REF_FIRST_LETTER = "B";

    /**
     * Exclusion reasons of this type have their value collected as a part number by
     * getPartNumbersOrderItems.
     */
    private static final String PART_NUMBER_CODE = "PARTNUMBER";


    private CartUtils() {
    }

    /**
     * isABannedReference compares each entry exactly with the part of a cart item reference before
     * its first "-".
     */
    private static String[] BANNED_REFERENCE = {"4069909930399"};


    /**
     * These durations are public and not final, so any caller can reassign them at runtime, and
     * every later reader sees the new value.
     */
    public static long CART_LOADING_VIEW_ANIMATION_DURATION = 1250L;
    public static long CART_CHECKOUT_TOP_SLIDE_PANEL_VIEW_ANIMATION_DURATION =
            1250L;
    public static long CART_CHECKOUT_TOP_SLIDE_PANEL_VIEW_ANIMATION_DURATION_LONG = 20000L;


    /**
     * Excepcion cuando el error al enviar al carrito es por quedar fuera de stock.
     */
    public static Integer CART_ERROR_OUT_OF_STOCK_CODE = 430;


    /**
     * Makes a copy of the {@link CartItemBO} elements if the cart exists. Otherwise, returns an empty list.
     */
    public static List<CartItemBO> copyCartItemList() {
        // Registers InterfaceAdapter for IndomError so that fields of that type can be written and
        // read back; Gson cannot build an instance of an interface type by itself.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        IndomError.class, new InterfaceAdapter<>()
                )
                .create();

        List<CartItemBO> disposedCartList;
        // The anonymous TypeToken subclass captures the full generic type, so fromJson builds
        // CartItemBO elements instead of generic maps.
        Type listType = new TypeToken<List<CartItemBO>>() {
        }.getType();
        // When the repository has no cart, toJson(null) yields the JSON text "null", fromJson
        // returns null, and the method falls through to an empty list.
        ShopCartBO shopCart = DIManager.getAppComponent().getCartRepository().getShoppingCartValue();
        String jsonElement = gson.toJson(shopCart != null ? shopCart.getItems() : null);
        // Because the items are rebuilt from JSON, the returned objects are new instances, and
        // editing them does not change the cart held by the repository.
        disposedCartList = gson.fromJson(jsonElement, listType);
        return (disposedCartList != null) ? disposedCartList : new ArrayList<>();
    }

    /**
     * Calculates the sum of the units quantity for a list of {@link CartItemBO}.
     *
     * @param cartItemList The list of {@link CartItemBO} for which the units total quantity should be calculated.
     * @return The total number of items in the cart.
     */
    public static int calculeTotalQuantity(List<CartItemBO> cartItemList) {
        // A null list gives 0 and items with a null quantity are skipped; for example, quantities
        // 2, null and 3 give 5. Each Long is narrowed with intValue.
        int total = 0;
        if (cartItemList != null) {
            for (CartItemBO cartItem : cartItemList) {
                Long cartItemQuantity = cartItem.getQuantity();
                if (cartItemQuantity != null) {
                    total += cartItemQuantity.intValue();
                }
            }
        }
        return total;
    }

    /**
     * Finds a cart item with a specific id in a list.
     *
     * @param id   The id of the item that should be found.
     * @param list The list of items in which to search.
     * @return The found item or <code>null</code> if no such element exists in the list.
     */
    public static CartItemBO findCartItem(Long id, List<CartItemBO> list) {
        // Both the list and the id must be non-null. The first item whose id equals the given one
        // is returned, and items with a null id never match.
        for (CartItemBO cartItem : list) {
            if (id.equals(cartItem.getId())) {
                return cartItem;
            }
        }
        return null;
    }

    /**
     * Finds whether the same cart items with possibly new item states (such as quantity or customizations) are passed,
     * compared with the items of the current shopping cart.
     *
     * @param newItems The new cart items elements.
     * @return <code>true</code> if the cart has been modified, <code>false</code> otherwise.
     */
    public static boolean isCartItemListEdited(List<CartItemBO> newItems) {

        // A null newItems is reported as not edited, without reading the repository at all.
        boolean isEdited = false;

        // First check if an item has been removed or if a new item has been added.
        if (newItems == null) {
            isEdited = false;
        } else {
            // Assumes the repository holds a cart with a non-null item list at this point.
            List<CartItemBO> oldItems = DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getItems();
            // A change in size means an item was added or removed, so the item-by-item check runs
            // only when the sizes match.
            isEdited = oldItems.size() != newItems.size();

            if (!isEdited) {
                // Next check if the maintained items match the new ones from the shopping cart.
                for (CartItemBO oldItem : oldItems) {
                    // indexOf relies on CartItemBO.equals, so the old and new items are paired by
                    // that equality, not by list position.
                    int indexInNewItems = newItems.indexOf(oldItem);
                    if (indexInNewItems >= 0) {
                        CartItemBO newItem = newItems.get(indexInNewItems);
                        // The first old item whose paired new item differs in quantity or
                        // customizations marks the list as edited, and the loop stops there.
                        if (!haveTheSameQuantity(newItem, oldItem) || !haveTheSameCustomizations(oldItem, newItem)) {
                            isEdited = true;
                            break;
                        }
                    } else {
                        // An old item with no equal item in the new list also counts as an edit.
                        isEdited = true;
                        break;
                    }
                }
            }
        }

        return isEdited;
    }

    private static boolean haveTheSameCustomizations(CartItemBO oldItem, CartItemBO newItem) {
        // Customizations are compared only when both items are customizable; otherwise the pair
        // counts as the same. For example, a customizable old item and a non-customizable new item
        // give true.
        boolean haveTheSameCustomizations = !(oldItem.isCustomizableProduct() && newItem.isCustomizableProduct());
        if (!haveTheSameCustomizations) {
            haveTheSameCustomizations = oldItem.getCustomizations().equals(newItem.getCustomizations());
        }
        return haveTheSameCustomizations;
    }

    private static boolean haveTheSameQuantity(CartItemBO newItem, CartItemBO oldItem) {
        Long newItemQuantity = newItem.getQuantity();
        Long oldItemQuantity = oldItem.getQuantity();
        // A null quantity on the new item counts as different, even when the old quantity is also
        // null.
        return newItemQuantity != null && newItemQuantity.equals(oldItemQuantity);
    }

    private static boolean haveTheSameSize(CartItemBO newItem, CartItemBO oldItem, boolean isMultisizeSetBundle) {
        if (isMultisizeSetBundle) {
            // For multisize set bundles the bundle size ids are compared; otherwise the selected
            // sizes are compared by SKU, and a null new size counts as different.
            return ObjectUtilsObjects.areEqualNN(newItem.getBundleSizeId(), oldItem.getBundleSizeId());
        } else {
            SizeBO newItemSize = newItem.getSelectedSize();
            SizeBO oldItemSize = oldItem.getSelectedSize();
            return newItemSize != null && newItemSize.hasSameSkuThan(oldItemSize);
        }
    }

    /**
     * Find which items in the current cart have a different quantity, size or customization
     */
    public static List<CartItemBO> getCartItemsModified(List<CartItemBO> newItems) {
        // The list collects the matching items from newItems, not from the cart, so callers
        // receive the new states.
        List<CartItemBO> cartItemsModified = new ArrayList<>();
        List<CartItemBO> oldItems = DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getItems();
        for (int i = 0; i < oldItems.size(); i++) {
            CartItemBO oldItem = oldItems.get(i);
            // Auto-added cart items are never reported.
            if (!oldItem.isAutoAdd()) {
                boolean isMultisizeSetBundle = isMultisizeSetBundle(oldItem);
                CartItemBO newItem;
                if (isMultisizeSetBundle(oldItem)) {
                    // A bundle is paired by id with a new item that is also a bundle, and any
                    // other item is paired by equals with a new item that is not a bundle. An item
                    // that changes between the two kinds finds no partner and is not reported.
                    newItem = CollectionsKt.firstOrNull(newItems, new Function1<CartItemBO, Boolean>() {
                        @Override
                        public Boolean invoke(CartItemBO cartItemBO) {
                            return ObjectUtils.areEqualNN(cartItemBO.getId(), oldItem.getId()) && isMultisizeSetBundle(cartItemBO);
                        }
                    });

                } else {
                    newItem = CollectionsKt.firstOrNull(newItems, new Function1<CartItemBO, Boolean>() {
                        @Override
                        public Boolean invoke(CartItemBO cartItemBO) {
                            return cartItemBO.equals(oldItem) && !isMultisizeSetBundle(cartItemBO);
                        }
                    });
                }
                // Cart items with no partner in newItems are skipped, and new items with no
                // partner in the cart are never visited, because the loop runs over the cart.
                if (newItem != null) {
                    if (!haveTheSameQuantity(newItem, oldItem) || !haveTheSameCustomizations(newItem, oldItem) || !haveTheSameSize(newItem, oldItem, isMultisizeSetBundle)) {
                        // Sets the set flag directly on the object taken from newItems, so the
                        // caller's list sees the change too.
                        newItem.setItemSet(isMultisizeSetBundle);
                        cartItemsModified.add(newItem);
                    }
                }
            }
        }
        return cartItemsModified;
    }

    /**
     * Calculates the sum of the total items price for a list of {@link CartItemBO}.
     *
     * @param cartItemList The list of {@link CartItemBO} for which the total price should be calculated.
     * @return The total price of items in the cart.
     */
    public static float getCartItemListPrice(List<CartItemBO> cartItemList) {
        // A null list gives 0. The format manager is fetched once here and passed to each
        // getCartItemPrice call, so the fallback lookup there is not repeated.
        float totalToPay = 0.0f;
        if (cartItemList != null) {
            FormatManager formatManager = DIManager.getAppComponent().getFormatManager();
            for (CartItemBO cartItem : cartItemList) {
                totalToPay += getCartItemPrice(cartItem, formatManager);
            }
        }
        return totalToPay;
    }

    /**
     * Calculates the sum of a single {@link CartItemBO} total items price
     */
    public static float getCartItemPrice(CartItemBO cartItem, FormatManager formatManager) {
        // Callers may pass null, and the method then uses the shared format manager from the app
        // component.
        if (formatManager == null) {
            formatManager = DIManager.getAppComponent().getFormatManager();
        }
        if (cartItem.getPrice() != null && cartItem.getQuantity() != null) {
            // The raw price is converted by getFloatPrice and then multiplied by the quantity,
            // with the Long promoted to float. For example, a converted price of 12.5 and a
            // quantity of 3 give 37.5. A missing price or quantity gives 0.
            return formatManager.getFloatPrice(cartItem.getPrice().floatValue()) * cartItem.getQuantity();
        }
        return 0.0f;
    }

    /**
     * Calculates the sum of the units quantity for a list of {@link CartItemBO}.
     *
     * @param cartItemList The list of {@link CartItemBO} for which the units total number should be calculated.
     * @return The total number of units in the cart.
     */
    public static int getCartItemListCount(List<CartItemBO> cartItemList) {
        // Delegates the unit count to CartExtensions.getTotalQuantityProducts, so any null
        // handling depends on that method.
        return CartExtensions.getTotalQuantityProducts(cartItemList);
    }

    /**
     * Checks if the current shopping cart mixes virtual gift cards with physical items.
     */
    public static boolean isVirtualCartWithMixedProducts() {
        ShopCartBO shopCartBO = DIManager.getAppComponent().getCartRepository().getShoppingCartValue();
        boolean isVirtualCartWithMixedProducts = false;
        if (shopCartBO != null && shopCartBO.getItems() != null) {
            List<CartItemBO> cartItems = shopCartBO.getItems();
            int cartItemsetSize = cartItems.size();
            // Despite their names, these flags record whether at least one physical item and at
            // least one virtual gift card have been seen, not whether all items are of one kind.
            boolean hasCartAllFisicalProducts = false;
            boolean hasCartAllVirtualProducts = false;
            // The loop stops as soon as both kinds have been seen. For example, [physical, gift
            // card] sets both flags and gives true, while an all-gift-card cart leaves the
            // physical flag false and gives false.
            for (int i = 0; i < cartItemsetSize && (!hasCartAllFisicalProducts || !hasCartAllVirtualProducts); i++) {
                CartItemBO item = cartItems.get(i);
                if (!hasCartAllFisicalProducts) {
                    hasCartAllFisicalProducts = !item.isVirtualGiftCard();
                }
                if (!hasCartAllVirtualProducts) {
                    hasCartAllVirtualProducts = item.isVirtualGiftCard();
                }
            }
            if (hasCartAllFisicalProducts && hasCartAllVirtualProducts) {
                isVirtualCartWithMixedProducts = true;
            }
        }
        return isVirtualCartWithMixedProducts;
    }

    /**
     * Checks if the part before the first "-" of the {@link CartItemBO} reference is a banned reference.
     */
    public static boolean isABannedReference(CartItemBO cartItem) {
        // The reference must contain "-" before it is split. The prefix must equal a banned entry
        // exactly.
        return cartItem != null && cartItem.getReference() != null && cartItem.getReference().contains("-")
                && Arrays.asList(BANNED_REFERENCE).contains(cartItem.getReference().split("-")[0]);
    }

    /**
     * Checks if the current Cart has any item whose reference is in the given excluded references
     */
    public static boolean hasCartAnyItemWithExcludedProductReference(List<String> excludedProducts) {
        // An empty cart or an empty exclusion list gives false. Otherwise, each item's reference
        // is reduced by PartNumberUtils.getMoca and looked up in excludedProducts, and the first
        // match returns true.
        if (CollectionExtensions.isNotEmpty(copyCartItemList()) && CollectionExtensions.isNotEmpty(excludedProducts)) {
            for (CartItemBO cartItemBO : copyCartItemList()) {
                if (cartItemBO != null && excludedProducts.contains(PartNumberUtils.getMoca(cartItemBO.getReference()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null item or price gives 0. The converted unit price is multiplied only when the quantity
     * is above 1, so a quantity of 1 or less returns the unit price unchanged.
     */
    public static float getPriceByQuantity(BuyLaterItemBO buyLaterItem) {
        float price = 0f;
        if (buyLaterItem != null && buyLaterItem.getPrice() != null) {
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(buyLaterItem.getPrice().floatValue());
            if (buyLaterItem.getQuantity() > 1) {
                price = price * (float) buyLaterItem.getQuantity();
            }
        }
        return price;
    }

    /**
     * Follows the same rule as the buy-later overload: converted unit price, multiplied only for
     * quantities above 1.
     */
    public static float getPriceByQuantity(CartItemBO cartItemBO) {
        float price = 0f;
        if (cartItemBO != null && cartItemBO.getPrice() != null) {
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(cartItemBO.getPrice().floatValue());
            if (cartItemBO.getQuantity() > 1) {
                price = price * (float) cartItemBO.getQuantity();
            }
        }
        return price;
    }

    /**
     * Returns the converted price of a single unit, ignoring the quantity; a null item or price
     * gives 0.
     */
    public static float getUnityPrice(CartItemBO cartItem) {
        float price = 0f;
        if (cartItem != null && cartItem.getPrice() != null) {
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(cartItem.getPrice().floatValue());
        }
        return price;
    }

    /**
     * Applies the quantity rule of getPriceByQuantity to the compare price; only the item itself
     * is checked for null.
     */
    public static float getComparePriceByQuantity(CartItemBO cartItemBO) {
        float price = 0f;
        if (cartItemBO != null) {
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(cartItemBO.getComparePrice().floatValue());
            if (cartItemBO.getQuantity() > 1) {
                price = price * (float) cartItemBO.getQuantity();
            }
        }
        return price;
    }

    public static float getOldPriceByQuantity(CartItemBO cartItemBO) {
        float price = 0f;
        if (cartItemBO != null) {
            // The old price is held as text and parsed with Float.parseFloat before conversion, so
            // a null or non-numeric value makes this throw instead of returning 0.
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.parseFloat(cartItemBO.getOldPrice()));
            if (cartItemBO.getQuantity() > 1) {
                price = price * (float) cartItemBO.getQuantity();
            }
        }

        return price;
    }

    public static String getDescriptionToShow(CartItemBO cartItemBO) {
        // The label starts with the localized reference string and a space. The display reference
        // is preferred, and the raw reference is used when the display reference is empty.
        String result = ResourceUtil.getString(R.string.scan_ref) + " ";
        if (cartItemBO != null) {
            if (!TextUtils.isEmpty(cartItemBO.getDisplayReference())) {
                result = result + cartItemBO.getDisplayReference();
            } else {
                result = result + cartItemBO.getReference();
            }
            // When show_only_display_ref is false, a color name is put in front as "color - label
            // reference": the item's own color first, otherwise the name of its first listed
            // color. When that flag and show_mocaco_ref are both true, the whole label is rebuilt
            // as "label model/quality/color" from parts of the raw reference.
            if (!ResourceUtil.getBoolean(R.bool.show_only_display_ref)) {
                if (!TextUtils.isEmpty(cartItemBO.getColor())) {
                    result = cartItemBO.getColor() + " - " + result;
                } else if (hasFirstColorName(cartItemBO)) {
                    result = cartItemBO.getColors().get(0).getName() + " - " + result;
                }
            } else {
                if (ResourceUtil.getBoolean(R.bool.show_mocaco_ref)) {
                    String model = PartNumberUtils.getModelReference(cartItemBO.getReference());
                    String quality = PartNumberUtils.getQualityReference(cartItemBO.getReference());
                    String color = PartNumberUtils.getColorReference(cartItemBO.getReference());
                    result = String.format("%s %s/%s/%s", ResourceUtil.getString(R.string.scan_ref), model, quality, color);
                }
            }
        }
        return result;
    }

    private static boolean hasFirstColorName(CartItemBO cartItemBO) {
        // Checks, in order, that the color list is non-empty, that its first entry is non-null and
        // that this entry has a name, so hasFirstColorName never reads a missing element.
        return CollectionExtensions.isNotEmpty(cartItemBO.getColors()) && cartItemBO.getColors().get(0) != null && cartItemBO.getColors().get(0).getName() != null;
    }

    /**
     * Builds the same kind of label from loose fields. It has no model/quality/color branch, and
     * when both references are empty the label is just the reference string followed by a space.
     */
    public static String getDescriptionToShow(String displayReference, String reference, String color, List<ColorBO> colors) {
        String result = ResourceUtil.getString(R.string.scan_ref) + " ";
        if (!TextUtils.isEmpty(displayReference)) {
            result = result + displayReference;
        } else if (!TextUtils.isEmpty(reference)) {
            result = result + reference;
        }
        if (!ResourceUtil.getBoolean(R.bool.show_only_display_ref)) {
            if (!TextUtils.isEmpty(color)) {
                result = color + " - " + result;
            } else if (CollectionExtensions.isNotEmpty(colors)) {
                result = colors.get(0).getName() + " - " + result;
            }
        }
        return result;
    }

    /**
     * Computes the same total as getCartItemListPrice, but for a whole cart: a null cart, a null
     * item list and null items are all skipped, and the format manager is fetched again for each
     * item.
     */
    public static float getCartItemPrice(ShopCartBO shopCart) {
        float totalToPay = 0.0f;
        if (shopCart != null) {
            List<CartItemBO> items = shopCart.getItems();
            if (items != null) {
                for (CartItemBO cartItem : items) {
                    if (cartItem != null && cartItem.getPrice() != null && cartItem.getQuantity() != null) {
                        totalToPay += DIManager.getAppComponent().getFormatManager().getFloatPrice(cartItem.getPrice().floatValue()) * cartItem.getQuantity();
                    }
                }
            }
        }
        return totalToPay;
    }


    public static List<CartItemBO> getProductsOutOfStock(List<CartItemBO> items) {
        // Keeps the out-of-stock items in their original order; the list and its items must be
        // non-null.
        List<CartItemBO> cartItems = new LinkedList<>();
        for (CartItemBO item : items) {
            if (item.isOutOfStock()) {
                cartItems.add(item);
            }
        }

        return cartItems;
    }

    public static boolean areThereProductsWithoutStock(List<CartItemBO> cartItems) {
        // Returns true at the first out-of-stock item, and an empty list gives false.
        for (CartItemBO cartItem : cartItems) {
            if (cartItem.isOutOfStock()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isProductInCart(ProductBundleBO product) {
        // Reads the repository cart without a null check; an item matches when its parent id
        // equals the product's id.
        List<CartItemBO> items = DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getItems();
        for (CartItemBO cartItem : items) {
            if (cartItem != null && cartItem.getParentId() != null && cartItem.getParentId().equals(product.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when some cart item has the same parent reference and color but a different SKU,
     * and no item has that exact SKU. For example, a cart holding SKUs 1 and 2 of one color gives
     * true when asked about SKU 3 and false when asked about SKU 2.
     */
    public static boolean isProductInCartByColorNotSku(String parentReference, String colorId, Long sku) {
        boolean hasColor = false;
        boolean hasSku = false;
        ShopCartBO shoppingCart = DIManager.getAppComponent().getCartRepository().getShoppingCartValue();
        // Any empty reference or color, a null SKU, or a missing or empty cart leaves both flags
        // false, so the result is false.
        if (!TextUtils.isEmpty(parentReference) && !TextUtils.isEmpty(colorId) && sku != null && shoppingCart != null && CollectionExtensions.isNotEmpty(shoppingCart.getItems())) {
            List<CartItemBO> items = shoppingCart.getItems();
            hasColor = false;
            for (CartItemBO item : items) {
                if (isSameColorNotSku(item, parentReference, colorId, sku)) {
                    hasColor = true;
                } else if (isSameSku(item, parentReference, colorId, sku)) {
                    hasSku = true;
                    // Stopping here is enough, because finding the exact SKU makes the result
                    // false whatever the remaining items hold.
                    break;
                }
            }

        }
        return hasColor && !hasSku;
    }

    public static String getShippingPrice(ShopCartBO shopCart) {
        // A cart with free shipping shows the localized free text in upper case; otherwise its
        // shipping price is formatted by the format manager.
        if (shopCart.isFreeShipping()) {
            return ResourceUtil.getString(R.string.free).toUpperCase();
        } else {
            return DIManager.getAppComponent().getFormatManager().getFormattedPrice(shopCart.getShippingPrice());
        }
    }

    public static List<CartItemBO> getCartItemListFromProductSizeQuantityMap(Map<ProductBundleBO, Pair<SizeBO, Long>> productsAdd) {
        List<CartItemBO> cartItemsList = new ArrayList<>();

        // Entries are visited in the map's iteration order. A bundle size expands into the several
        // items built by buildCartItemForMultisizeSetBundle, and any other size, including null,
        // gives a single item with the product's style.
        for (Map.Entry<ProductBundleBO, Pair<SizeBO, Long>> productSizeQuantityMapEntry : productsAdd.entrySet()) {
            ProductBundleBO product = productSizeQuantityMapEntry.getKey();
            Pair<SizeBO, Long> sizeQuantityPair = productSizeQuantityMapEntry.getValue();
            SizeBO size = sizeQuantityPair.component1();
            Long quantity = sizeQuantityPair.component2();
            if (size != null && size.isBundleSize()) {
                cartItemsList.addAll(CartStockUtils.buildCartItemForMultisizeSetBundle(product, size, quantity));
            } else {
                cartItemsList.add(CartStockUtils.buildCartItem(product, size, quantity, product.getStyle(), null));
            }
        }
        return cartItemsList;
    }

    private static boolean isSameColorNotSku(CartItemBO item, String parentReference, String colorId, Long sku) {
        // All three inputs must be non-null, because equals is called on them; this matches the
        // guard in isProductInCartByColorNotSku.
        return item != null && parentReference.equals(item.getParentReference()) && colorId.equals(item.getColorId()) && !sku.equals(item.getSku());
    }

    private static boolean isSameSku(CartItemBO item, String parentReference, String colorId, Long sku) {
        // Differs from isSameColorNotSku only in requiring the SKU to be equal.
        return item != null && parentReference.equals(item.getParentReference()) && colorId.equals(item.getColorId()) && sku.equals(item.getSku());
    }

    public static boolean isMultisizeSetBundle(CartItemDTO cartItem) {
        return isMultisizeSetBundle(cartItem.getReference(), cartItem.getSubitems());
    }

    public static boolean isMultisizeSetBundle(CartItemBO cartItem) {
        return isMultisizeSetBundle(cartItem.getReference(), cartItem.getSubitems());
    }

    /**
     * The raw List parameter lets both the DTO and the BO overloads pass their subitems to this
     * one check.
     */
    private static boolean isMultisizeSetBundle(String reference, List subitems) {
        return reference != null && reference.startsWith(MULTISIZE_SET_BUNDLE_REF_FIRST_LETTER) && CollectionExtensions.isNotEmpty(subitems);
    }

    public static boolean shouldRemoveHazardousProductsInCart() {
        ShippingBundleBO shippingBundleBO = getShippingMethodFilteredCorrespondingToCurrentShippingMethod();
        // True when the filtered bundle matched to the selected shipping method has any order
        // items; getHazardousProducts uses those same items.
        return shippingBundleBO != null && shippingBundleBO.getOrderItems() != null && CollectionExtensions.isNotEmpty(shippingBundleBO.getOrderItems());
    }

    public static List<CartItemBO> getHazardousProducts() {
        ShippingBundleBO shippingBundleBO = getShippingMethodFilteredCorrespondingToCurrentShippingMethod();
        if (shippingBundleBO != null) {
            // Collects the PARTNUMBER exclusion values of the matched bundle, then keeps the cart
            // items whose reference contains any of them.
            List<String> hazmatCodes = getPartNumbersOrderItems(shippingBundleBO.getOrderItems());
            return CartUtils.filterCartItemsByPartNumbers(DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getItems(), hazmatCodes);
        } else return new ArrayList<>();
    }

    private static ShippingBundleBO getShippingMethodFilteredCorrespondingToCurrentShippingMethod() {
        List<ShippingBundleBO> shippingBundleList = DIManager.getAppComponent().getSessionData().getShippingBundleFilteredList();
        // The selected bundle is read from session data and dereferenced inside the loop, so it
        // must be stored before this lookup runs whenever the filtered list is non-null.
        ShippingBundleBO shippingBundleSelected = DIManager.getAppComponent().getSessionData().getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        // When the list is null or no bundle matches, this new empty bundle is returned instead of
        // null.
        ShippingBundleBO shippingBundleWithOrderItems = new ShippingBundleBO();

        if (shippingBundleList != null) {
            for (ShippingBundleBO shippingBundle : shippingBundleList) {
                if (ObjectUtils.areEqualNN(shippingBundle.getShippingMethodId(), shippingBundleSelected.getShippingMethodId())) {
                    shippingBundleWithOrderItems = shippingBundle;
                    break;
                }
            }
        }
        return shippingBundleWithOrderItems;
    }

    /**
     * Copies the order items of the filtered bundle with the same method id onto the given method,
     * changing and returning that same object; with no match it is returned unchanged.
     */
    public static ShippingMethodBO getShippingMethodFilteredCorrespondingToShippingMethod(ShippingMethodBO shippingMethod) {

        List<ShippingBundleBO> shippingBundleList = DIManager.getAppComponent().getSessionData().getShippingBundleFilteredList();
        if (shippingBundleList != null) {
            for (ShippingBundleBO shippingBundle : shippingBundleList) {
                if (ObjectUtils.areEqualNN(shippingBundle.getShippingMethodId(), shippingMethod.getId())) {
                    shippingMethod.setOrderItems(shippingBundle.getOrderItems());
                    break;
                }
            }
        }
        return shippingMethod;
    }

    public static boolean isOutOfStockCartError(Integer cartErrorCode, String cartErrorMessage) {
        // Both conditions must hold: the code must equal CART_ERROR_OUT_OF_STOCK_CODE and the
        // message must be "OUT_OF_STOCK", ignoring case.
        return CART_ERROR_OUT_OF_STOCK_CODE.equals(cartErrorCode) && "OUT_OF_STOCK".equalsIgnoreCase(cartErrorMessage);
    }

    private static List<CartItemBO> filterCartItemsByPartNumbers(List<CartItemBO> cartItems, List<String> partNumbers) {
        List<CartItemBO> filteredCartItems = new ArrayList<>();

        if (partNumbers != null && cartItems != null) {
            // The match is a substring test, and the outer loop runs over part numbers, so an item
            // whose reference contains two of them is added once for each. Results are grouped by
            // part number and keep cart order within each group.
            for (String partNumber : partNumbers) {
                // Agrega los items del carrito que tienen el partNumber en su reference
                for (CartItemBO item : cartItems) {
                    if (item.getReference() != null && item.getReference().contains(partNumber)) {
                        filteredCartItems.add(item);
                    }
                }
            }
        }
        return filteredCartItems;
    }

    private static List<String> getPartNumbersOrderItems(List<OrderItemShippingBO> orderItems) {
        List<String> partNumbers = new ArrayList<>();

        // Walks order items, then their exclusion rules, then the rules' reasons. Null order items
        // and empty lists are skipped, and an empty or null input gives an empty list.
        if (CollectionExtensions.isNotEmpty(orderItems)) {
            for (OrderItemShippingBO orderItem : orderItems) {
                if (orderItem != null && CollectionExtensions.isNotEmpty(orderItem.getExclusionRules())) {
                    for (ExclusionRuleBO exclusionRuleBO : orderItem.getExclusionRules()) {
                        if (CollectionExtensions.isNotEmpty(exclusionRuleBO.getExclusionReasons())) {
                            for (ExclusionReasonBO exclusionReason : exclusionRuleBO.getExclusionReasons()) {
                                if (exclusionReason.getType().equals(PART_NUMBER_CODE)) {
                                    partNumbers.add(exclusionReason.getValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        return partNumbers;
    }

    public static void removeOrderItemsFromShippingBundle() {
        // Does nothing when no bundle is selected. Otherwise it clears the bundle's order items
        // and stores it back under the same session key, so later readers of the selected bundle
        // see no order items.
        ShippingBundleBO shippingBundle = DIManager.getAppComponent().getSessionData().getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        if (shippingBundle != null) {
            shippingBundle.setOrderItems(null);
            DIManager.getAppComponent().getSessionData().setData("SHIPPING_METHOD_SELECTED", shippingBundle);
        }
    }
}

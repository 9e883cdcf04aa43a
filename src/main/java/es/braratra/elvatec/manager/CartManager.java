package es.braratra.elvatec.manager;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CartManager {

    @Inject
    SessionData sessionData;

    @Inject
    FormatManager formatManager;

    @Inject
    CartRepository cartRepository;

    @Inject
    ShippingRepository shippingRepository;

    @Inject
    WishCartManager mWishCartManager;

    @Inject
    CronosIntegrationManager cronosIntegrationManager;

    private boolean conditionsAccepted = false;
    private boolean purchaseConditionsAccepted = false;
    private boolean distantSalesConditionsAccepted = false;
    private boolean podConditionsAccepted = false;
    private boolean isNoreturnVisible = false;
    private boolean isNoreturnAccepted = false;

    private List<PaymentMethodBO> paymentMethodBOs;

    private List<ShippingMethodBO> shippingMethodBOs;

    /**
     * @return LiveData of the current shopping cart
     */
    public LiveData<Resource<ShopCartBO>> getShopCartLiveData() {
        // The flag passed is the inverse of isRepayable(), so a repayable cart is requested with
        // false.
        return cartRepository.getShoppingCart(!cartRepository.isRepayable());
    }

    /**
     * @return LiveData of how many items in the cart
     */
    public LiveData<Integer> getShopCartItemCountLiveData() {
        return cartRepository.getShopCartItemCount();
    }

    /**
     * @return LiveData of the checkout request to purchase
     */
    public LiveData<CheckoutRequestBO> getCheckoutRequestLiveData() {
        return cartRepository.getChekoutRequest();
    }

    /**
     * @return Current cart items count
     */
    public synchronized Integer getCartItemCount() {
        return this.cartRepository.getShopCartItemCountValue();
    }

    /**
     * @return A COPY of the current cart items list
     */
    public List<CartItemBO> copyCartItemList() {
        // Round-tripping through JSON gives a deep copy, so callers can edit the returned items
        // without touching the repository's cart; it needs a non-null cart.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(cartRepository.getShoppingCartValue().getItems()), new TypeToken<List<CartItemBO>>() {
        }.getType());
    }

    /**
     * @return The current shopping cart
     */
    public ShopCartBO getShopCart() {
        return cartRepository.getShoppingCartValue();
    }

    /**
     * Sets the shopping cart
     */
    public void setShopCartBO(ShopCartBO shopCartBO) {
        this.cartRepository.setShopCartBO(shopCartBO);
    }

    /**
     * @param item Searching item
     * @return Position of the searching item on the current cart
     */
    public Integer getItemPosition(CartItemBO item) {
        // Stays -1 when the item is absent, as with indexOf; matching uses CartItemBO.equals, not
        // identity.
        Integer itemPosition = -1;
        ShopCartBO shopCartBO = this.cartRepository.getShoppingCartValue();
        if (shopCartBO.getItems().contains(item)) {
            itemPosition = shopCartBO.getItems().indexOf(item);
        }
        return itemPosition;
    }

    /**
     * This method compares the quantities of a List of CartItemBO with the cart items: items missing in the cart
     * are added to it with quantity 0, and items with a different quantity are replaced by the cart ones.
     */
    public List<CartItemBO> getCartItemsWithUpdatedQuantity(List<CartItemBO> _cartItems) {
        // This is the repository's live list, not a copy, so adding to it below changes the stored
        // cart itself.
        List<CartItemBO> cartItems = this.cartRepository.getShoppingCartValue().getItems();

        CartItemBO cartItem, givenItem;
        for (int i = 0; i < _cartItems.size(); i++) {
            givenItem = _cartItems.get(i);
            // An item missing from the cart gets its own quantity set to 0 and is appended to the
            // cart's list, so both lists now hold the same object.
            if (!cartItems.contains(givenItem)) {
                givenItem.setQuantity(0L);
                cartItems.add(givenItem);
            } else {
                // On a quantity mismatch the entry in the argument list is replaced by the cart's
                // object; the argument list is changed in place and also returned.
                cartItem = cartItems.get(cartItems.indexOf(givenItem));
                if (!cartItem.getQuantity().equals(givenItem.getQuantity())) {
                    _cartItems.set(_cartItems.indexOf(givenItem), cartItem);
                }
            }
        }
        return _cartItems;
    }

    /**
     * This method checks if the CartItemBO list passed by parameter has a different size or different quantities
     * than the local cart ones.
     */
    public boolean isCartItemListEdited(List<CartItemBO> _cartItems) {
        boolean isEdited = false;

        // A null list counts as not edited.
        if (_cartItems == null) {
            return isEdited;
        }

        List<CartItemBO> cartItems = this.cartRepository.getShoppingCartValue().getItems();
        // Only when sizes match are quantities compared; an item missing from the cart counts as
        // edited.
        isEdited = _cartItems.size() != cartItems.size();
        if (!isEdited) {
            CartItemBO itemTmp;
            for (CartItemBO itemToCheck : _cartItems) {
                int itemIndex = cartItems.indexOf(itemToCheck);
                if (itemIndex < 0) {
                    isEdited = true;
                    break;
                }
                itemTmp = cartItems.get(itemIndex);
                if (!itemTmp.getQuantity().equals(itemToCheck.getQuantity())) {
                    isEdited = true;
                    break;
                }
            }
        }
        return isEdited;
    }

    /**
     * Clears the shopping cart, the checkout request and the stored payment and shipping methods
     */
    public void clear() {
        clearShopCart();
        // A fresh CheckoutRequestBO replaces the old one rather than setting null, so later
        // getChekoutRequestValue() callers still get an object.
        this.cartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
        paymentMethodBOs = null;
        shippingMethodBOs = null;
    }

    /**
     * Clears the shopping cart
     */
    public void clearShopCart() {
        this.cartRepository.clear();
    }

    /**
     * Clears the Checkout request
     */
    public void clearCheckoutRequest() {
        // A request marked as teen pay is kept, so this call is a no-op for it.
        if (!cartRepository.getChekoutRequestValue().getIsTeenPay()) {
            this.cartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
        }
    }

    /**
     * Clears the payment data
     */
    public void clearPaymentData() {
        // Replaces only the payment bundle of the current request in place; the repository is not
        // told of a new request.
        this.cartRepository.getChekoutRequestValue().setPaymentBundle(new PaymentBundleBO());
    }


    /**
     * @return A boolean, true if the conditions have been accepted; in Turkey, when
     * R.bool.turkey_conditions_have_to_be_accepted_in_summary is true, the purchase and distant sales
     * conditions have to be accepted too
     */
    public boolean allTheConditionsHaveBeenAccepted() {
        boolean allConditionsAccepted;

        allConditionsAccepted = isConditionsAccepted();

        // The extra Turkish checks apply only when the resource flag is on too; elsewhere only the
        // general conditions count.
        if (CountryUtils.isTurkey() && ResourceUtil.getBoolean(R.bool.turkey_conditions_have_to_be_accepted_in_summary)) {
            allConditionsAccepted = allConditionsAccepted && isPurchaseConditionsAccepted() && isDistantSalesConditionsAccepted();
        }

        return allConditionsAccepted;
    }

    /**
     * @return A boolean, true if the conditions have been accepted
     */
    public boolean isConditionsAccepted() {
        return conditionsAccepted;
    }

    /**
     * Sets the conditions accepted
     */
    public void setConditionsAccepted(boolean conditionsAccepted) {
        this.conditionsAccepted = conditionsAccepted;
    }

    /**
     * @return A boolean, true if the pre sales conditions have been accepted (This for Turkey Countries)
     */
    public boolean isPurchaseConditionsAccepted() {
        return purchaseConditionsAccepted;
    }

    /**
     * Sets the pre sales conditions accepted
     */
    public void setPurchaseConditionsAccepted(boolean purchaseConditionsAccepted) {
        this.purchaseConditionsAccepted = purchaseConditionsAccepted;
    }

    /**
     * @return A boolean, true if the distant sales conditions have been accepted (This for Turkey Countries)
     */
    public boolean isDistantSalesConditionsAccepted() {
        return distantSalesConditionsAccepted;
    }

    /**
     * Sets the distant conditions accepted
     */
    public void setDistantSalesConditionsAccepted(boolean distantSalesConditionsAccepted) {
        this.distantSalesConditionsAccepted = distantSalesConditionsAccepted;
    }

    public boolean isPodConditionsAccepted() {
        return podConditionsAccepted;
    }

    public void setPodConditionsAccepted(boolean podConditionsAccepted) {
        this.podConditionsAccepted = podConditionsAccepted;
    }

    public boolean isNoreturnVisible() {
        return isNoreturnVisible;
    }

    public void setNoreturnVisible(boolean noreturnVisible) {
        isNoreturnVisible = noreturnVisible;
    }

    public boolean isNoreturnAccepted() {
        return isNoreturnAccepted;
    }

    public void setNoreturnAccepted(boolean noreturnAccepted) {
        isNoreturnAccepted = noreturnAccepted;
    }

    /**
     * This let us know if in the current request there is an bill requested
     *
     * @return A boolean, if the user requested an bill
     */
    public boolean getInvoice() {
        CheckoutRequestBO chekoutRequest = cartRepository.getChekoutRequestValue();
        // A missing invoice flag is written back as "0", so reading it mutates the request.
        if (chekoutRequest.getInvoice() == null) {
            chekoutRequest.setInvoice("0");
        }
        // Any value other than "0", case-insensitively, means an invoice was asked for; setInvoice
        // only writes "1" or "0".
        return !chekoutRequest.getInvoice().equalsIgnoreCase("0");
    }

    /**
     * Sets the invoice info
     */
    public void setInvoice(Boolean invoice) {
        CheckoutRequestBO chekoutRequest = cartRepository.getChekoutRequestValue();

        // Unboxing a null Boolean here throws.
        if (invoice) {
            chekoutRequest.setInvoice("1");
        } else {
            chekoutRequest.setInvoice("0");
        }
        // The request is re-set after being changed so the repository and its observers get the
        // update.
        this.cartRepository.setCheckoutRequestBO(chekoutRequest);
    }

    /**
     * @return A boolean, true if the checkout request uses a combined payment
     */
    public boolean isCombinedPayment() {
        return this.cartRepository.getChekoutRequestValue().isCombinedPayment();
    }

    /**
     * @return A boolean, true if the user has selected any payment
     */
    public boolean hasPaymentSelected() {
        CheckoutRequestBO checkoutRequestBO = this.cartRepository.getChekoutRequestValue();
        return checkoutRequestBO != null && checkoutRequestBO.hasPaymentSelected();
    }

    /**
     * Removes payment data from the checkout request
     */
    public void removePaymentData(PaymentDataBO paymentDataBO) {
        CheckoutRequestBO chekoutRequestBO = cartRepository.getChekoutRequestValue();

        chekoutRequestBO.getPaymentBundle().getPaymentData().remove(paymentDataBO);

        this.cartRepository.setCheckoutRequestBO(chekoutRequestBO);
    }

    /**
     * @return The selected Shipping Bundle
     */
    public ShippingBundleBO getShippingBundle() {
        return this.cartRepository.getChekoutRequestValue().getShippingBundle();
    }

    /**
     * Sets the Shipping bundle
     */
    public void setShippingBundle(ShippingBundleBO shippingBundleBO) {
        CheckoutRequestBO chekoutRequest = cartRepository.getChekoutRequestValue();
        chekoutRequest.setShippingBundle(shippingBundleBO);
        this.cartRepository.setCheckoutRequestBO(chekoutRequest);
    }

    /**
     * @return The checkout request that will be fired to the server to purchase
     */
    public CheckoutRequestBO getCheckoutRequest() {
        return this.cartRepository.getChekoutRequestValue();
    }

    /**
     * @return A boolean, true if the data inside the checkout request is valid to pay an order
     */
    public boolean validateCheckoutRequestData() {
        return cartRepository.validateCheckoutRequestData();
    }

    /**
     * @return The payments methods stored in memory
     */
    public List<PaymentMethodBO> getStorePaymentMethods() {
        return this.paymentMethodBOs;
    }

    /**
     * Sets payment methods
     */
    public void setPaymentMethodBOs(List<PaymentMethodBO> paymentMethodBOs) {
        this.paymentMethodBOs = paymentMethodBOs;
        ShopCartBO shopCartBO = this.cartRepository.getShoppingCartValue();

        if (shopCartBO.getTotalOrder() != null && paymentMethodBOs != null) {
            // The total is passed through intValue() before conversion, so totals past Integer
            // range wrap. OXXO is dropped only in Mexico and only above 10000 once converted to a
            // float price.
            if (formatManager.getFloatPrice(shopCartBO.getTotalOrder().intValue()) > 10000
                    && CountryUtils.isMexico()) {
                removeOXXOByPrice(paymentMethodBOs);
            }
        }
    }

    /**
     * @return True if there are no stored payment methods, or if the last payment data matches a stored payment
     * method and is not a wallet card
     */
    public Boolean isPaymentUsedForWallet() {

        Boolean isPaymentMethod = true;

        if (CollectionExtensions.isNotEmpty(getStorePaymentMethods())) {
            isPaymentMethod = false;

            PaymentDataBO paymentBundle = null;
            // Only the last payment data entry is checked against the stored methods.
            if (getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0) {
                paymentBundle = getCheckoutRequest().getPaymentBundle().getPaymentData().get(getCheckoutRequest().getPaymentBundle().getPaymentData().size() - 1);
            }
            if (paymentBundle != null) {
                for (PaymentMethodBO storePaymentMethod : getStorePaymentMethods()) {
                    // The method type must match a stored method and the kind must not be
                    // "walletcard", case-insensitive.
                    if (paymentBundle.getPaymentMethodType().equalsIgnoreCase(storePaymentMethod.getType())
                            && !"walletcard".equalsIgnoreCase(paymentBundle.getPaymentMethodKind())) {
                        isPaymentMethod = true;
                        break;
                    }
                }
            }

        }

        return isPaymentMethod;
    }

    /**
     * @return The list of shipping methods
     */
    public List<ShippingMethodBO> getShippingMethodBOs() {
        // Returns the repository's shipping methods, not the field set by setShippingMethodBOs; an
        // empty list when the LiveData has no value.
        return shippingRepository.getShippingMethodsLiveData().getValue() != null ? shippingRepository.getShippingMethodsLiveData().getValue().data : new ArrayList<ShippingMethodBO>();
    }

    /**
     * Sets shipping methods
     */
    public void setShippingMethodBOs(List<ShippingMethodBO> shippingMethodBOs) {
        this.shippingMethodBOs = shippingMethodBOs;
    }

    /**
     * Removes OXXO payment method due to the payment order value is gretear than 10.000 pesos
     */
    private void removeOXXOByPrice(List<PaymentMethodBO> _paymentMethodBOList) {
        // Iterates over a copy because the list may be the one being modified
        for (PaymentMethodBO tempPaymentMethod : new ArrayList<>(_paymentMethodBOList)) {
            // Removes from the stored field, which setPaymentMethodBOs has just set to this same
            // list.
            if (tempPaymentMethod != null && "OXXO_payments".equals(tempPaymentMethod.getKind())) {
                this.paymentMethodBOs.remove(tempPaymentMethod);
            }
        }
    }

    /**
     * Gets the total order price
     * When calc total, we need take in count gift cards, so total = totalOrder - gift cards
     */
    public Double getTotal() {
        // Stays 0 when there is no request, no cart or no order total.
        Float total = 0.0f;
        CheckoutRequestBO checkoutRequest = this.cartRepository.getChekoutRequestValue();
        if (checkoutRequest != null) {
            ShopCartBO cart = this.cartRepository.getShoppingCartValue();
            if (cart != null && cart.getTotalOrder() != null) {
                Long totalOrder = cart.getTotalOrder();
                if (CollectionExtensions.isNotEmpty(checkoutRequest.getPaymentBundle().getPaymentData())) {
                    for (PaymentDataBO paymentDataBO : checkoutRequest.getPaymentBundle().getPaymentData()) {
                        if (paymentDataBO instanceof PaymentGiftCardBO) {
                            // Each gift card amount is taken off the order total; the result can
                            // go below zero if cards exceed the total.
                            totalOrder = totalOrder - ((PaymentGiftCardBO) paymentDataBO).getCardAmount();
                        }
                    }
                }

                // Converted with intValue() first, so the Long total must fit in an int.
                total = DIManager.getAppComponent().getFormatManager().getFloatPrice(totalOrder.intValue());
            }
        }
        return total.doubleValue();
    }

    /**
     * @return If there is any gift card payment
     */
    public Boolean paymentWithGiftCard() {
        Boolean paymentWithGiftCard = false;
        CheckoutRequestBO checkoutRequest = this.cartRepository.getChekoutRequestValue();
        if (CollectionExtensions.isNotEmpty(checkoutRequest.getPaymentBundle().getPaymentData())) {
            for (PaymentDataBO paymentDataBO : checkoutRequest.getPaymentBundle().getPaymentData()) {
                if (paymentDataBO instanceof PaymentGiftCardBO) {
                    paymentWithGiftCard = true;
                    break;
                }
            }
        }
        return paymentWithGiftCard;
    }

    /**
     * @return A boolean, if there is stock available for all the products that are inside the cart
     */
    public boolean isTheStockAvaliableInEveryProduct() {
        // An empty or missing cart counts as all in stock; only OUT_OF_STOCK items make this
        // false.
        if (getShopCart() != null && CollectionExtensions.isNotEmpty(getShopCart().getItems())) {
            for (CartItemBO cartItemBO : getShopCart().getItems()) {
                if (StockStatus.OUT_OF_STOCK.equals(cartItemBO.getAvailability())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return A boolean, if any of the product in the cart is a Virtual Gift Card
     */
    public Boolean isVirtualGiftCardRestriction() {
        Boolean isRestrcition = false;
        if (getShopCart() != null && CollectionExtensions.isNotEmpty(getShopCart().getItems())) {
            for (CartItemBO cartItemBO : getShopCart().getItems()) {
                if (cartItemBO.isVirtualGiftCard()) {
                    isRestrcition = true;
                    break;
                }
            }
        }
        return isRestrcition;
    }

    /**
     * @return A boolean, if any of the product in the cart is a Virtual Gift Card
     */
    public Boolean isAVirtualGiftCardRequest() {
        Boolean isRestrcition = false;
        if (getShopCart() != null && CollectionExtensions.isNotEmpty(getShopCart().getItems())) {
            for (CartItemBO cartItemBO : getShopCart().getItems()) {
                if (cartItemBO.isVirtualGiftCard()) {
                    isRestrcition = true;
                    break;
                }
            }
        }
        return isRestrcition;
    }

    /**
     * Determines if the selected shipping bundle is of the mail kind
     *
     * @return boolean - If is a mail shipping
     */
    public boolean isMailShipping() {
        return getCheckoutRequest() != null && getCheckoutRequest().getShippingBundle() != null
                && "mail".equals(getCheckoutRequest().getShippingBundle().getKind());
    }

    /**
     * The description is built from the method before the other fields; shippingData is set on the
     * bundle twice, which changes nothing as it is the same object.
     */
    public void setShippingBundle(ShippingMethodBO shippingMethodBO) {
        ShippingBundleBO shippingBundle = new ShippingBundleBO();
        ShippingDataBO shippingData = new ShippingDataBO();
        ShippingDataBO.ShippingDataDescription shippingDataDescription = ShippingDataBO.ShippingDataDescription.build(shippingMethodBO);
        shippingData.setDescription(shippingDataDescription);
        shippingBundle.setShippingData(shippingData);
        shippingData.setTitle(shippingMethodBO.getName());
        // getId() is used as both store id and shipping method id and must not be null.
        shippingData.setStoreId(shippingMethodBO.getId().longValue());
        shippingBundle.setShippingData(shippingData);
        shippingBundle.setDbcode(shippingMethodBO.getDbcode());
        shippingBundle.setDescription(shippingMethodBO.getDescription());
        shippingBundle.setKind(shippingMethodBO.getKind());
        shippingBundle.setName(shippingMethodBO.getName());
        shippingBundle.setShippingMethodId(shippingMethodBO.getId().longValue());
        shippingBundle.setPrice(shippingMethodBO.getPrice());
        if (shippingMethodBO.getPriceWithDiscounts() != null) {
            shippingBundle.setPriceWithDiscount(shippingMethodBO.getPriceWithDiscounts());
        }

        // Delivery info is copied only while the Cronos integration is active.
        if (this.cronosIntegrationManager.hasCronosIntegractionActive()) {
            shippingBundle.setDeliveryInfo(shippingMethodBO.getDeliveryInfo());
        }
        // The bundle is put on the current request in place, without calling setCheckoutRequestBO,
        // so observers are not told.
        this.cartRepository.getChekoutRequestValue().setShippingBundle(shippingBundle);
    }

    public String getShippingPrice() {
        return CartManager.getShippingPrice(getShopCart());
    }

    public static String getShippingPrice(ShopCartBO cart) {

        String shippingPriceStr;

        // Free shipping shows the upper-cased "free" text; a null cart is not free and then fails
        // when reading its price.
        if (isFreeShipping(cart)) {
            shippingPriceStr = ResourceUtil.getString(R.string.free).toUpperCase();
        } else {
            shippingPriceStr = DIManager.getAppComponent().getFormatManager()
                    .getFormattedPrice(cart.getShippingPrice());
        }


        return shippingPriceStr;
    }

    private static boolean isFreeShipping(ShopCartBO cart) {
        if (cart == null) {
            return false;
        }
        // Free when the price is zero or an adjustment made it free.
        return cart.getShippingPrice() == 0 || cart.isShippingFreeByAdjustment();
    }

    public Long getCurrentShippingMethodID() {
        Long result = null;
        // Null when there is no request or no shipping bundle chosen.
        if (getCheckoutRequest() != null && getCheckoutRequest().getShippingBundle() != null) {
            result = getCheckoutRequest().getShippingBundle().getShippingMethodId();
        }
        return result;
    }
}

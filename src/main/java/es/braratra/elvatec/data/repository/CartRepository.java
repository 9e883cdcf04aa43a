/*
 * Keeps the app's shopping cart and checkout request in memory and exposes both as LiveData for
 * screens to observe. Cart reads and adds go through SafeCartRepository, and other cart changes go
 * through injected web-service use cases run by UseCaseHandler. Each cart request first publishes
 * a loading Resource that still carries the previous cart, then replaces it with the new cart or
 * with an error that keeps the previous cart. The checkout request is written to SessionData under
 * "CART_CHECKOUT_DATA" together with the LiveData, so it can be read back when memory holds
 * nothing. The item count is recomputed from item quantities each time a cart is stored through
 * setShopCartBO.
 */
package es.braratra.elvatec.data.repository;

import android.os.BadParcelableException;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.dto.object.MSpotUnitRestrictedProductsDTO;
import es.braratra.elvatec.data.dto.object.wishlist.GiftListCheckoutRequestDTO;
import es.braratra.elvatec.data.mapper.PaymentBundleMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.data.repository.util.LiveDataExtensions;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.PostClickToCallUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.GooglePayUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.common.CacheLiveData;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Pair;

/**
 * Class that manages the Shopping cart data source
 */
public class CartRepository {

    /**
     * Thirty seconds in nanoseconds, passed to shopCartBO.isExpired; once the held cart is older
     * than this, getShoppingCart may fetch it again.
     */
    private final static long CACHE_EXPIRATION_TIME = TimeUnit.SECONDS.toNanos(30);
    private final static long LARGE_CACHE_EXPIRATION_TIME = TimeUnit.HOURS.toNanos(8);

    /**
     * Holds the cart inside a Resource that carries its status (loading, success, error).
     * CacheLiveData supplies the expiry check that getShoppingCart uses.
     */
    private final CacheLiveData<Resource<ShopCartBO>> shopCartBO = new CacheLiveData<>();
    /**
     * Total units in the cart, summed from item quantities, not the number of lines. It is seeded
     * with 0 in the constructor.
     */
    private final QuaravoLiveData<Integer> shopCartItemCount = new QuaravoLiveData<>();
    /**
     * In-memory checkout request. setCheckoutRequestBO mirrors each value into SessionData so it
     * can be restored from there.
     */
    private final QuaravoLiveData<CheckoutRequestBO> checkoutRequestBO = new QuaravoLiveData<>();
    /**
     * Set only through setTeenPayTeenager and reset to null by clear.
     */
    private final QuaravoLiveData<TeenPayTeenagerBO> mTeenPayTeenager = new QuaravoLiveData<>();

    @Inject SafeCartRepository safeCartRepository;

    public CartRepository() {
        // Injection must run first, because the next line uses the injected mSpotsManager and
        // every later method uses the injected use cases.
        DIManager.getAppComponent().inject(this);
        // With null items the call passes callWS as false, and the listener skips its body, so no
        // cart item is marked here.
        if (ResourceUtil.getBoolean(R.bool.mocaco_limit)) mocacoRestrictedProducts(null);
        // Observers of the count see 0 before any cart has been loaded.
        shopCartItemCount.setValue(0);
    }
    @Inject SessionData mSessionData;
    @Inject CallWsChekoutUnboundPaymentUC callWsChekoutUnboundPaymentUC;
    @Inject PostClickToCallUC mPostClickToCallUC;
    @Inject CallWsCurrentUserUC callWsCurrentUserUC;
    @Inject GetGiftCardDetailByIdUC getGiftCardDetailByIdUC;
    @Inject UpdateWsGiftUC updateWsGiftUC;
    @Inject PostWsGiftListCheckoutUC postWsGiftListCheckoutUC;
    @Inject UpdateWsShoppingCartUC mUpdateWsShoppingCartUC;
    @Inject GetWsTeenPayCompleteOrderUC mGetWsTeenPayCompleteOrderUC;
    @Inject SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject MSpotsManager mSpotsManager;
    @Inject UseCaseHandler mUseCaseHandler;
    @Inject UpdateCartItemSkuUC updateCartItemSkuUC;
    @Inject AddWsProductListToCartUC addWsProductListToCartUC;

    private static final String SHIPPING_DB_TYPE = "shipping";
    /**
     * Number of leading reference characters compared when mocacoRestrictedProducts matches cart
     * items against restricted products.
     */
    public static final int MOCACO_EXTRACT_REFERENCE = 10;


    /**
     * Returns current shopping cart data
     * @param forceRemote force to request from remote source the shopping cart data
     * @return updated shopping cart live data object ({@link ShopCartBO})
     */
    public LiveData<Resource<ShopCartBO>> getShoppingCart(boolean forceRemote) {
        // isOrderCompleted is false, so any fetch started from here does not ask
        // SafeCartRepository to ignore its own cart.
        return getShoppingCart(forceRemote, false);
    }

    /**
     * Returns current shopping cart data for orders already made
     * @param forceRemote  force to request from remote source the shopping cart data
     * @param isOrderCompleted is the order already made or not
     * @return updated shopping cart live data object ({@link ShopCartBO})
     */
    public synchronized LiveData<Resource<ShopCartBO>> getShoppingCart(boolean forceRemote, boolean isOrderCompleted) {
        Resource<ShopCartBO> shopCartValue = shopCartBO.getValue();
        // getChekoutRequestValue never returns null because it falls back to a new
        // CheckoutRequestBO, so request can be used without a check.
        CheckoutRequestBO request = getChekoutRequestValue();

        boolean isCartCacheExpired = shopCartBO.isExpired(CACHE_EXPIRATION_TIME);
        // While a fetch is LOADING, an expired cache does not start a second one. forceRemote
        // bypasses both the expiry and the in-flight checks.
        boolean isGettingCartData = shopCartValue != null && shopCartValue.status.equals(Status.LOADING);

        if ((isCartCacheExpired && !isGettingCartData)
                || forceRemote) {
            // A request flagged as teen pay, for a user with the teen pay role, loads the
            // completed teen pay order into shopCartBO instead of the regular cart.
            if (request.getIsTeenPay() && UserUtils.hasUserTeenpayRol()) {
                // call for Teenpay Order
                callGetTeenPayShopCart();
            } else if(forceRemote || shopCartValue == null || shopCartValue.data == null || !shopCartValue.data.getRepayable()){
                // This branch covers a forced fetch, a missing cart, or a cart that is not
                // repayable. A leftover teen pay flag is cleared and saved first, so the stored
                // request matches the regular cart about to be fetched.
                if(request.getIsTeenPay()){
                    request.setIsTeenPay(false);
                    setCheckoutRequestBO(request);
                }
                // isOrderCompleted is passed on as ignoreSafeCart for SafeCartRepository.
                callGetShoppingCart(isOrderCompleted);
            } else {
                // Reached only when the cache expired, no fetch is forced, and the held cart is
                // repayable. For example, with forceRemote false and getRepayable() true, no
                // request is made and only the teen pay flag is cleared.
                request.setIsTeenPay(false);
                setCheckoutRequestBO(request);
            }
        }
        // The same LiveData instance is returned on every call. A fetch started above fills it
        // later, asynchronously.
        return shopCartBO;
    }

    public synchronized LiveData<Resource<ShopCartBO>> getShoppingCart() {
        // Same as getShoppingCart(false, false): it fetches only when the cache has expired and no
        // fetch is running.
        return getShoppingCart(false);
    }
    /**
     * Returns current Shopping cart data
     * @return current shopping cart
     */
    public ShopCartBO getShoppingCartValue() {
        // Never returns null. With no Resource or no data, a new empty ShopCartBO is returned; it
        // is not stored, so changes made to it do not reach shopCartBO.
        if (LiveDataExtensions.isNotNull(shopCartBO) && shopCartBO.getValue() != null && (shopCartBO.getValue().data != null)) {
            return shopCartBO.getValue().data;
        }
        return new ShopCartBO();
    }
    /**
     * Requests the shopping cart (refreshed when the cache has expired)
     * @return count of items in cart
     */
    public LiveData<Integer> getShopCartItemCount() {
        // Called for its side effect: a refresh started here updates the count through
        // setShopCartBO when it completes.
        getShoppingCart();
        return shopCartItemCount;
    }

    public Integer getShopCartItemCountValue() {
        // Falls back to 0 if the LiveData holds null, for example after a null was set on it.
        return shopCartItemCount.getValue() != null ? shopCartItemCount.getValue() : 0;
    }

    /**
     * Returns current checkout data
     * @return checkout data
     */
     public synchronized LiveData<CheckoutRequestBO> getChekoutRequest() {
        // SessionData is read only when memory is empty. If the session holds nothing either, the
        // returned LiveData keeps a null value.
        if (checkoutRequestBO.getValue() ==  null) {
            CheckoutRequestBO checkoutRequest = mSessionData.getParcelable("CART_CHECKOUT_DATA", CheckoutRequestBO.CREATOR);
            if (checkoutRequest != null) {
                checkoutRequestBO.setValue(checkoutRequest);
            }
        }
        return checkoutRequestBO;
    }

    /**
     * Gets the CheckoutRequest value
     * @return CheckoutRequestBO
     */
    public CheckoutRequestBO getChekoutRequestValue() {
        // Unlike getChekoutRequest, the object read from SessionData (or the new empty one) is not
        // stored back in the LiveData. While memory is empty, each call returns a separate object,
        // so callers must pass changes to setCheckoutRequestBO to keep them.
        CheckoutRequestBO checkoutRequest = LiveDataExtensions.isNotNull(checkoutRequestBO) && checkoutRequestBO.getValue() != null ? checkoutRequestBO.getValue() : null;
        if (checkoutRequest == null) {
            checkoutRequest = mSessionData.getParcelable("CART_CHECKOUT_DATA", CheckoutRequestBO.CREATOR);
            if (checkoutRequest == null) {
                checkoutRequest = new CheckoutRequestBO();
            }
        }
        return checkoutRequest;
    }

    /**
     * Change shopping cart value
     * Save data in memory
     * Calculate number of items in cart
     * @param shopCartBO New cart data
     */
    public void setShopCartBO(ShopCartBO shopCartBO) {
        // Wrapping the cart as success ends any LOADING state, which lets the expiry check in
        // getShoppingCart start new fetches again.
        this.shopCartBO.setValue(Resource.success(shopCartBO));
        // The count is posted rather than set, so its observers may be notified after the cart
        // observers.
        calculateCartItemCount(shopCartBO);
    }

    /**
     * Fills fields missing from an incoming cart with values from the cart already held, matching
     * items by id. For example, an incoming item with id 5 and a null oldPrice receives the
     * oldPrice of held item 5. The incoming items are changed in place.
     */
    public void completeData(ShopCartBO shopCart) {
        ShopCartBO localShopCart = getShoppingCartValue();
        // Does nothing unless both the incoming cart and the held cart have items.
        if(shopCart != null && CollectionExtensions.isNotEmpty(shopCart.getItems()) && localShopCart != null &&
                CollectionExtensions.isNotEmpty(localShopCart.getItems())) {
            for(CartItemBO cartItemBOShopCart: shopCart.getItems()) {
                for (CartItemBO cartItemBOLocalShopCart : localShopCart.getItems()) {
                    // Null items and null ids never match, so items without an id are left
                    // untouched.
                    if(cartItemBOLocalShopCart!=null && cartItemBOShopCart!=null && cartItemBOLocalShopCart.getId()!=null && cartItemBOShopCart.getId() !=null &&
                            cartItemBOLocalShopCart.getId().equals(cartItemBOShopCart.getId())) {
                        if(cartItemBOShopCart.getComparePrice() == null && cartItemBOLocalShopCart.getComparePrice()!=null) {
                            cartItemBOShopCart.setComparePrice(cartItemBOLocalShopCart.getComparePrice());
                        }
                        if(cartItemBOShopCart.getOldPrice() == null &&  cartItemBOLocalShopCart.getOldPrice()!=null) {
                            cartItemBOShopCart.setOldPrice(cartItemBOLocalShopCart.getOldPrice());
                        }

                        // Colours come from the matched held item when it has them. Otherwise
                        // getColorListById searches the same held cart and yields an empty list,
                        // so in every case a matched item ends up with the held colours or an
                        // empty list.
                        if(cartItemBOShopCart.getColors()== null && cartItemBOLocalShopCart.getColors() != null){
                            cartItemBOShopCart.setColors(cartItemBOLocalShopCart.getColors());
                        } else {
                            cartItemBOShopCart.setColors(getColorListById(cartItemBOShopCart.getId()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the colours of the first held item whose id equals itemId and whose colours are
     * non-null. Returns a new empty list when there is no such item or no held cart.
     */
    private List<ColorBO> getColorListById(Long itemId){
        ShopCartBO shoppingCartBO = shopCartBO.getValue() == null? null : shopCartBO.getValue().data;
        if(shoppingCartBO != null && CollectionExtensions.isNotEmpty(shoppingCartBO.getItems())){
            for (CartItemBO cartItemBO: shoppingCartBO.getItems()){
                if(cartItemBO != null && cartItemBO.getId().equals(itemId)){
                    if(cartItemBO.getColors() != null){
                        return cartItemBO.getColors();
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Used after direct web-service updates, so SafeCartRepository receives the same cart the
     * backend returned, not just the LiveData.
     */
    public void setShopCartBOAndOverrideSafeCart(ShopCartBO shopCartBO) {
        setShopCartBO(shopCartBO);
        safeCartRepository.onBackendCartUpdate(shopCartBO);
    }

    public void setTeenPayTeenager(TeenPayTeenagerBO teenPayTeenagerBO) {
        mTeenPayTeenager.setValue(teenPayTeenagerBO);
    }

    public TeenPayTeenagerBO getTeenPayTeenagerValue() {
        return LiveDataExtensions.isNotNull(mTeenPayTeenager) ? mTeenPayTeenager.getValue() : null;
    }

    /**
     * Checkout changes made in this class are saved through here. The LiveData and the session
     * copy are written together, so getChekoutRequestValue can restore the latest value after
     * memory is empty.
     */
    public void setCheckoutRequestBO(CheckoutRequestBO checkoutRequestBO) {
        this.checkoutRequestBO.setValue(checkoutRequestBO);
        // Also kept in session data
        mSessionData.setParcelable("CART_CHECKOUT_DATA", checkoutRequestBO);
    }

    public void updateShoppingCart(List<CartItemBO> cartItemList) {
        // Sends only when at least one item is marked as edited; an untouched or null list leaves
        // the cart as it is.
        if(cartItemList != null && CartUtils.isCartItemListEdited(cartItemList)) {
            // Narrows the list to the modified items, so unchanged lines are not sent.
            cartItemList = CartUtils.getCartItemsModified(cartItemList);
            // No callback is given, so the result is visible only through shopCartBO.
            updateCartItems(cartItemList, null);
        }
    }

    public void callUpdateWsTeenPayItems(List<CartItemBO> cartItemList, RepositoryCallback<ShopCartBO> response) {
        // Teen pay items go through the same shopping-cart update as regular items.
        callUpdateWsShoppingCart(cartItemList, response);
    }

    public void updateCartItems(List<CartItemBO> cartItems, RepositoryCallback<ShopCartBO> response) {
        callUpdateWsShoppingCart(cartItems, response);
    }

    public void clear() {
        // The teen pay flag must be read before the request is reset below. In a teen pay checkout
        // the cart is refetched instead of emptied.
        if(getChekoutRequestValue().getIsTeenPay()){
            callGetShoppingCart(false);
        }else {
            // The empty cart is stored directly, not through setShopCartBO; the count is reset
            // separately below.
            shopCartBO.setValue(Resource.success(new ShopCartBO()));
        }
        // Removes the saved checkout from the session, so getChekoutRequestValue cannot restore
        // it.
        mSessionData.clearData("CART_CHECKOUT_DATA");
        mTeenPayTeenager.setValue(null);
        checkoutRequestBO.setValue(new CheckoutRequestBO());
        // A null cart always posts a count of 0.
        calculateCartItemCount(null);
        safeCartRepository.clear();
    }

    public void clearAndGetCart(RepositoryCallback<Void> response) {
        clear();
        // The fetch ignores SafeCartRepository's cart. The callback receives a success Resource
        // when the fetch ends, even if it failed; a failure is recorded only in shopCartBO.
        callGetShoppingCart(true, response);
    }

    /*
     ******************************************************
     ***************       Private         ****************
     ******************************************************
     */

    private void calculateCartItemCount(ShopCartBO shopCartBO) {
        // Adds up item quantities and skips null items or quantities. For example, quantities 2, 1
        // and null give 3. The long sum is cast to int.
        int count = 0;
        if (shopCartBO != null){
            for (CartItemBO cartItemBO : shopCartBO.getItems()) {
                if(cartItemBO != null && cartItemBO.getQuantity() != null) {
                    count = (int) (count + cartItemBO.getQuantity());
                }
            }
        }
        shopCartItemCount.postValue(count);
    }

    /*
     ******************************************************
     ***************       Calls           ****************
     ******************************************************
     */

    private void callGetShoppingCart(boolean ignoreSafeCart) {
        callGetShoppingCart(ignoreSafeCart, null);
    }

    private void callGetShoppingCart(boolean ignoreSafeCart, RepositoryCallback<Void> response) {
        // Captures the cart held before the request, so the loading Resource and any error
        // Resource keep showing it.
        ShopCartBO shopCartValue = shopCartBO.getValue()==null ? null : shopCartBO.getValue().data;
        shopCartBO.setValue(Resource.loading(shopCartValue));
        // SafeCartRepository decides where the cart comes from; ignoreSafeCart is passed through
        // unchanged.
        safeCartRepository.getShoppingCart(ignoreSafeCart, shopCartResource -> {
            if (shopCartResource.error != null) {
                // On error, the cart captured before the request is kept, not whatever shopCartBO
                // holds by the time the error arrives.
                shopCartBO.setValue(Resource.error(shopCartResource.error, shopCartValue));
            } else {
                setShopCartBO(shopCartResource.data);
            }

            // response is optional and receives only success, once the fetch ends.
            if (response != null) {
                response.onChange(Resource.success());
            }
        });
    }

    private void callUpdateWsShoppingCart(List<CartItemBO> cartItemList, RepositoryCallback<ShopCartBO> response) {
        // Publishes loading with the current cart before the request is sent.
        ShopCartBO shopCartValue = shopCartBO.getValue()==null ? null : shopCartBO.getValue().data;
        shopCartBO.setValue(Resource.loading(shopCartValue));
        // Each item's first customization is replaced by a copy that keeps data type, area,
        // typography, colour and text and sets the other three constructor values to null. The
        // items in the caller's list are changed in place.
        for(CartItemBO cartItemBO: cartItemList) {
            if(CollectionExtensions.isNotEmpty(cartItemBO.getCustomizations()) && cartItemBO.getCustomizations().get(0) != null) {
                CustomizationBO customization = cartItemBO.getCustomizations().get(0);
                CustomizationBO newCustomizationBO = new CustomizationBO(customization.getDataType(), customization.getAreaId(), customization.getTypographyId(), customization.getColorId(),
                        null, null, null, customization.getText());
                cartItemBO.getCustomizations().set(0, newCustomizationBO);
            }
        }

        mUseCaseHandler.execute(mUpdateWsShoppingCartUC, new UpdateWsShoppingCartUC.RequestValues(cartItemList),
                new UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    public void onSuccess(ShopCartUseCaseWS.ResponseValue result) {
                        // On success, the returned cart replaces both shopCartBO and
                        // SafeCartRepository's copy before the caller is told.
                        setShopCartBOAndOverrideSafeCart(result.getShopcart());
                        if (response != null) {
                            response.onChange(Resource.success(result.getShopcart()));
                        }
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        // Unlike callGetShoppingCart, the error path reads the cart held at the
                        // moment of the error.
                        ShopCartBO shopCartValue = shopCartBO.getValue()==null ? null : shopCartBO.getValue().data;
                        shopCartBO.setValue(Resource.error(errorBO, shopCartValue));
                        if (response != null) {
                            response.onChange(Resource.error(errorBO));
                        }
                    }
                });
    }

    public void updateCartItemSku(CartItemBO cartItemBO, RepositoryCallback<ShopCartBO> response) {
        mUseCaseHandler.execute(updateCartItemSkuUC, new UpdateCartItemSkuUC.RequestValues(cartItemBO),
                new UseCase.UseCaseCallback<UpdateCartItemSkuUC.ResponseValue>() {
                    @Override
                    public void onSuccess(UpdateCartItemSkuUC.ResponseValue result) {
                        // The result is stored in shopCartBO only; SafeCartRepository is not
                        // updated here.
                        setShopCartBO(result.getResponse());
                        // response is called without a null check, so callers must pass one.
                        response.onChange(Resource.success(result.getResponse()));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        response.onChange(Resource.error(errorBO));
                    }
                });
    }

    private void callGetTeenPayShopCart() {
        // Publishes loading with the current cart before the teen pay order request.
        ShopCartBO shopCartValue = shopCartBO.getValue() != null ? shopCartBO.getValue().data: null;
        shopCartBO.setValue(Resource.loading(shopCartValue));
        // The order to load is the teen pay order id saved in the current checkout request.
        final long teenPayOrderId = getChekoutRequestValue().getTeenPayOrderId();
        mUseCaseHandler.execute(mGetWsTeenPayCompleteOrderUC, new GetWsTeenPayCompleteOrderUC.RequestValues(teenPayOrderId),
                new UseCase.UseCaseCallback<GetWsTeenPayCompleteOrderUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetWsTeenPayCompleteOrderUC.ResponseValue result) {
                        // On success the teen pay cart replaces shopCartBO; SafeCartRepository is
                        // not told.
                        setShopCartBO(result.getShopCartBO());
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        ShopCartBO shopCartValue = shopCartBO.getValue()==null ? null : shopCartBO.getValue().data;
                        shopCartBO.setValue(Resource.error(errorBO, shopCartValue));
                    }
                });
    }

    /*
     ******************************************************
     ***************      Add to cart      ****************
     ******************************************************
     */

    public void addToCart(CartItemBO cartItemBO) {
        // Wraps a single item so it goes through the same list path, with no caller callback.
        List<CartItemBO> list = new ArrayList<>();
        list.add(cartItemBO);
        addListToCart(list, null);
    }

    public void addToCart(List<CartItemBO> cartItemBOList) {
        addListToCart(cartItemBOList, null);
    }

    public List<CartItemBO> addToCart(Map<ProductBundleBO, Pair<SizeBO, Long>> productBundleSizeQuantity, RepositoryCallback<ShopCartBO> response) {
        // Converts the product, size and quantity map into cart items, and returns them so the
        // caller can see exactly what was sent.
        List<CartItemBO> cartItemBOList = CartUtils.getCartItemListFromProductSizeQuantityMap(productBundleSizeQuantity);

        addListToCart(cartItemBOList, response);
        return cartItemBOList;
    }

    public void addListToCart(List<CartItemBO> cartItemBOList, RepositoryCallback<ShopCartBO> response) {
        // The cart held now is captured for the loading state and reused for the error state
        // below.
        ShopCartBO shopCartValue = shopCartBO.getValue()==null ? null : shopCartBO.getValue().data;

        if (response != null) {
            // The caller is told about loading before shopCartBO, and on both outcomes below the
            // caller is also notified first.
            response.onChange(Resource.loading(shopCartValue));
        }

        shopCartBO.setValue(Resource.loading(shopCartValue));
        // The add goes through SafeCartRepository, which returns the resulting cart or an error.
        safeCartRepository.addToCart(cartItemBOList, resource -> {
            if (resource.error != null) {
                // On failure the count is recomputed from the cart captured before the add, so the
                // count matches the cart kept in the error Resource.
                calculateCartItemCount(shopCartValue);

                if (response != null) {
                    response.onChange(Resource.error(resource.error, shopCartValue));
                }
                shopCartBO.setValue(Resource.error(resource.error, shopCartValue));
            } else {
                if (response != null) {
                    response.onChange(Resource.success(resource.data));
                }
                // On success, setShopCartBO stores the new cart and recomputes the count.
                setShopCartBO(resource.data);
            }
        });
    }

    /**
     * Sets payment data
     * @param paymentDataBO
     */
    public void setPaymentData(PaymentDataBO paymentDataBO) {
        // The checkout request is read here and saved below through setCheckoutRequestBO.
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();
        List<PaymentDataBO> paymentDataList = new ArrayList<>();
        // If it needs other gift card in order to complete, add all the gift card payment data and the new one
        if (needOtherGiftCardToCompleteTotalOrder() && checkoutRequestBO.getPaymentBundle() != null) {
            // When the new payment is a gift card, every existing entry is kept; otherwise only
            // existing gift cards are kept. For example, with existing [gift card A, card X] not
            // covering the total, a new card Y gives [A, Y], and a new gift card B gives [A, X,
            // B].
            boolean isNewPaymentGiftCard = paymentDataBO instanceof PaymentGiftCardBO;
            for (PaymentDataBO paymentData : checkoutRequestBO.getPaymentBundle().getPaymentData()) {
                if ((paymentData instanceof PaymentGiftCardBO) || isNewPaymentGiftCard) {
                    paymentDataList.add(paymentData);
                }
            }
        }
        // The new payment always goes last. If gift cards already cover the order, or no bundle
        // exists, the list holds only this entry.
        paymentDataList.add(paymentDataBO);

        // With no payment bundle the built list is dropped, and only the one-click reset below is
        // saved.
        if (checkoutRequestBO.getPaymentBundle() != null) {
            checkoutRequestBO.getPaymentBundle().setPaymentData(paymentDataList);
        }
        // Any one-click payment choice is cleared whenever explicit payment data is set.
        checkoutRequestBO.setOneClickPayment(null);
        setCheckoutRequestBO(checkoutRequestBO);

        // Check unbounded payments if needed
        if (AppConfiguration.isUnboundPaymentsEnabled()) {
            // The result is ignored; the call runs only to refresh the cart from the
            // unbound-payment check.
            callWsChekoutUnboundPayment((result) -> {
            });
        }
    }

    /**
     * Validates if the PaymentDataBO needs other gift card to complete the order
     *
     * @return true if it needs gift card to complete cart order
     */
    private boolean needOtherGiftCardToCompleteTotalOrder(){
        // Returns true only when the cart total and the gift card adjustment are both known and
        // the adjustment is below the total. For example, total 5000 and gift cards 3000 give
        // true; gift cards 5000 give false.
        ShopCartBO cart = getShoppingCartValue();
        Long totalAdjustment = PaymentUtils.getTotalAdjustmentFromGiftCards(getChekoutRequestValue());

        return (cart != null) && (cart.getTotalOrder() != null) && (totalAdjustment != null) && (totalAdjustment < cart.getTotalOrder());
    }

    public void callWsChekoutUnboundPayment(RepositoryCallback<Void> response) {
        // response must be non-null, because loading is sent before anything else.
        response.onChange(Resource.loading());
        PaymentBundleBO paymentBundleBO = new PaymentBundleBO();
        // Sends a new bundle holding only the current payment data. The checkout request must
        // already have a payment bundle, since it is dereferenced here.
        paymentBundleBO.setPaymentData(getChekoutRequestValue().getPaymentBundle().getPaymentData());
        mUseCaseHandler.execute(callWsChekoutUnboundPaymentUC, new CallWsChekoutUnboundPaymentUC.RequestValues(PaymentBundleMapper.boToDTO(paymentBundleBO)),
                new UseCase.UseCaseCallback<CallWsChekoutUnboundPaymentUC.ResponseValue>() {
                    @Override
                    public void onSuccess(CallWsChekoutUnboundPaymentUC.ResponseValue useCaseResponse) {
                        // The cart returned by the check replaces shopCartBO before the caller
                        // gets success.
                        setShopCartBO(useCaseResponse.getShopCart());
                        response.onChange(Resource.success());
                    }

                    @Override
                    public void onError(UseCaseErrorBO useCaseError) {
                        response.onChange(Resource.error(useCaseError));
                    }
                });
    }

    public void callPostClickToCall(String userName, String phoneNumber, String date, @Nonnull String whenWannaCall, QuaravoLiveData<Resource> stateClickToCall) {
        // The given LiveData moves from loading to success or error; no cart or checkout state is
        // touched.
        stateClickToCall.setValue(Resource.loading());
        mUseCaseHandler.execute(mPostClickToCallUC, new PostClickToCallUC.RequestValues(userName, phoneNumber, date, whenWannaCall),
                new UseCase.UseCaseCallback<PostClickToCallUC.ResponseValue>() {
                    @Override
                    public void onSuccess(PostClickToCallUC.ResponseValue result) {
                        stateClickToCall.setValue(Resource.success());
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        stateClickToCall.setValue(Resource.error(errorBO));
                    }
                });
    }

    /**
     * Added shipping bundle to checkout request
     * @param shippingBundle
     */
    public void setShippingBundle(ShippingBundleBO shippingBundle) {
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();
        // Changes the current checkout request, then saves it so the session copy gets the new
        // shipping bundle.
        checkoutRequestBO.setShippingBundle(shippingBundle);
        setCheckoutRequestBO(checkoutRequestBO);
    }

    /**
     * Returns whether the order is sent by mail or not
     * @return true if the order is sent by mail, false in another case
     */
    public boolean isMailShipping() {
        // The kind must equal "mail" exactly, including letter case.
        return getChekoutRequestValue() != null && getChekoutRequestValue().getShippingBundle() != null && "mail".equals(getChekoutRequestValue().getShippingBundle().getKind());
    }

    public boolean isFreeShippingAndPromoCodePayAll() {
        // The checkout request must have a payment bundle, because its payment data is read below
        // without a null check.
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();
        ShopCartBO shopCart = getShoppingCartValue();
        // True only when a shipping kind is set, shipping costs 0, no payment data is present, the
        // cart has a promotion and the order total is 0. Example: a free shipping method plus a
        // promotion that brings the total to 0, with no payment chosen.
        return checkoutRequestBO.getShippingBundle() != null &&
                checkoutRequestBO.getShippingBundle().getKind() != null &&
                checkoutRequestBO.getShippingBundle().getPrice() == 0 &&
                ( checkoutRequestBO.getPaymentBundle().getPaymentData() == null ||
                        checkoutRequestBO.getPaymentBundle().getPaymentData().isEmpty() ) &&
                CollectionExtensions.isNotEmpty(shopCart.getPromotion()) && shopCart.getTotalOrder() == 0;
    }

    /**
     * Returns true if the user has selected a payment method already
     * @return true if the user has selected a payment method already
     */
    public boolean hasPaymentSelected() {
        CheckoutRequestBO checkout = getChekoutRequestValue();
        // The null check never fails, because getChekoutRequestValue falls back to a new request.
        return checkout != null && checkout.hasPaymentSelected();
    }

    /**
     * Validate checkoutRequestData pojo to check if it is valid
     * @return true if checkoutRequestData is valid, false on another case
     */
    public boolean validateCheckoutRequestData() {
        // Validity needs shipping data first, then non-empty payment data, then the card and gift
        // card checks below.
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();
        Long totalOrder = getShoppingCartValue().getTotalOrder();
        ShippingBundleBO shippingBundleBO = checkoutRequestBO.getShippingBundle();
        boolean isValid = shippingBundleBO != null && shippingBundleBO.getShippingData() != null;
        PaymentBundleBO paymentBundleBO = checkoutRequestBO.getPaymentBundle();
        if(isValid) {
            isValid = paymentBundleBO != null && paymentBundleBO.getPaymentData() != null
                    && !paymentBundleBO.getPaymentData().isEmpty();
        }
        long totalAdjustment = 0;
        if (isValid) {
            if (CollectionExtensions.isNotEmpty(paymentBundleBO.getPaymentData())) {
                boolean onlyGifts = true;
                for (PaymentDataBO paymentData : paymentBundleBO.getPaymentData()) {
                    // With the resource flag on, a card that offers payment modes but has none
                    // selected makes the request invalid. Any card also means the payment is not
                    // gift cards only.
                    if (paymentData instanceof PaymentCardBO) {
                        PaymentCardBO paymentCardBO = (PaymentCardBO) paymentData;
                        if (ResourceUtil.getBoolean(R.bool.show_validate_error_of_affinity_modes)
                                && CollectionExtensions.isNotEmpty(paymentCardBO.getAvailablePaymentModes())
                                && paymentCardBO.getPaymentMode() == null) {
                            isValid = false;
                        }
                        onlyGifts = false;
                    }
                    // Gift card amounts are summed, and any entry that is not a gift card clears
                    // onlyGifts.
                    if ((paymentData instanceof PaymentGiftCardBO)) {
                        totalAdjustment += ((PaymentGiftCardBO)paymentData).getCardAmount();
                    } else {
                        onlyGifts = false;
                    }
                }
                // When paying only with gift cards, their amount must cover the order total
                if (!(totalOrder == null || totalAdjustment >= totalOrder || !onlyGifts)){
                    // Example: gift cards only, totalling 3000 against an order of 5000, make the
                    // request invalid. Adding a card payment, or an unknown order total, leaves it
                    // valid.
                    isValid = false;
                }
            }
        }
        // A present bundle with null or empty payment data is judged only by
        // isFreeShippingAndPromoCodePayAll, ignoring the shipping check above. A null bundle
        // returns isValid, which is false by then.
        return paymentBundleBO != null && CollectionExtensions.isNullOrEmpty(paymentBundleBO.getPaymentData()) ? isFreeShippingAndPromoCodePayAll() : isValid;
    }

    /**
     * Returns paymentData from checkoutRequestData pojo
     * @return List<PaymentDataBO> list with payments data Pojo
     */
    public List<PaymentDataBO> getPaymentData() {
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();
        // Returns null when the checkout has no payment bundle.
        List<PaymentDataBO> paymentDataBOList = null;
        if(checkoutRequestBO != null && checkoutRequestBO.getPaymentBundle() != null) {
            paymentDataBOList = checkoutRequestBO.getPaymentBundle().getPaymentData();
        }
        return paymentDataBOList;
    }

    /**
     * Update address in checkout if it was changed
     * @param updatedAddress
     */
    public void updateAddressCheckout(AddressBO updatedAddress) {
        try {
            // The address is replaced only when the ids match, so an unrelated address never
            // overwrites the checkout one.
            if (updatedAddress != null && !TextUtils.isEmpty(updatedAddress.getId())
                    && getChekoutRequestValue().getShippingBundle()!=null
                    && getChekoutRequestValue().getShippingBundle().getShippingData()!=null
                    && getChekoutRequestValue().getShippingBundle().getShippingData().getAddressBO()!=null
                    && updatedAddress.getId().equals(getChekoutRequestValue().getShippingBundle().getShippingData().getAddressBO().getId())) {
                // The object changed here comes from getChekoutRequestValue and is not passed to
                // setCheckoutRequestBO, so the session copy is not rewritten.
                getChekoutRequestValue().getShippingBundle().getShippingData().setAddressBO(updatedAddress);
            }
        } catch (BadParcelableException e) {
            // A BadParcelableException from reading the session is logged and tracked, not
            // rethrown.
            AppUtils.log(e);
            TrackingHelper.trackNonFatalException(e);
        }
    }

    /**
     * Update address in checkout and in ws
     * @param updatedAddress
     */
    public void changeAddressCheckout(AddressBO updatedAddress) {
        try {
            CheckoutRequestBO checkoutRequest = getChekoutRequestValue();

            // updatedAddress must be non-null, since its id is read without a check. Nothing
            // happens unless the checkout already has shipping data.
            if (!TextUtils.isEmpty(updatedAddress.getId())
                    && isValidCheckoutShippingData(checkoutRequest)) {
                // The checkout address is changed locally before the backend call. On success it
                // is applied again through updateAddressCheckout; on failure the local change
                // stays.
                checkoutRequest.getShippingBundle().getShippingData().setAddressBO(updatedAddress);
                updateAddressInCheckout(updatedAddress);
            }
        } catch (BadParcelableException e) {
            AppUtils.log(e);
            TrackingHelper.trackNonFatalException(e);
        }
    }

    private void updateAddressInCheckout(AddressBO addressBO) {
        mUseCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(addressBO.getId(), true),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseSetWsShippingMethodUC) {
                updateAddressCheckout(addressBO);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                //empty
            }
        });
    }

    private boolean isValidCheckoutShippingData(CheckoutRequestBO checkoutRequest) {
        return checkoutRequest.getShippingBundle()!=null
                && checkoutRequest.getShippingBundle().getShippingData()!=null;
    }

    /**
     * Marks items whose reference is longer than 10 characters and whose first 10 characters match
     * a restricted product's first 10, ignoring case. For example, "ABCDEFGHIJ123" matches
     * "abcdefghijXYZ", while a 10-character reference never matches.
     */
    public void mocacoRestrictedProducts(List<CartItemBO> items) {
        // callWS is true only for a non-empty list and is passed to MSpotsManager with the key.
        boolean callWS = CollectionExtensions.isNotEmpty(items);

        mSpotsManager.getMSpotValue(ResourceUtil.getString(R.string.mspot_mocaco_limit), callWS,
            new MSpotsManager.MSpotValueListener() {
                @Override
                public void onValueReceived(String key, String value) {
                    if (items != null) {
                        MSpotUnitRestrictedProductsDTO restrictedProducts = mSpotsManager.parseValue(value, MSpotUnitRestrictedProductsDTO.class);
                        // This assumes parse returns a non-null DTO.
                        int length = items.size();
                        if (CollectionExtensions.isNotEmpty(restrictedProducts.getProducts())) {
                            int numberRestrictedProducts = restrictedProducts.getProducts().size();
                            // Compares every item against every restricted product. A match sets
                            // the flag to true, and this code never resets it to false.
                            for (int i = 0; i < length; i++) {
                                for (int j = 0; j < numberRestrictedProducts; j++) {
                                    if(!TextUtils.isEmpty(items.get(i).getReference()) && items.get(i).getReference().length() > MOCACO_EXTRACT_REFERENCE && items.get(i).getReference().substring(0,
                                            MOCACO_EXTRACT_REFERENCE).equalsIgnoreCase(restrictedProducts.getProducts().get(j).substring(0, MOCACO_EXTRACT_REFERENCE))) {
                                        items.get(i).setMocacoRestricted(true);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCallFailed(String key) {
                }
            });
    }

    public void checkoutGiftList(GiftListCheckoutRequestDTO checkoutRequestDTO, RepositoryCallback<PaymentStatusBO> response) {
        if (response != null) {
            // Every step reports to response only when one was given.
            response.onChange(Resource.loading());
        }
        PostWsGiftListCheckoutUC.RequestValues requestValues = new PostWsGiftListCheckoutUC.RequestValues(checkoutRequestDTO);
        mUseCaseHandler.execute(postWsGiftListCheckoutUC, requestValues,
                new UseCaseUiCallback<PostWsGiftListCheckoutUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(PostWsGiftListCheckoutUC.ResponseValue response2) {
                        PaymentStatusBO paymentStatusBO = response2.getResponse();
                        if (response != null) {
                            // The user is refreshed only when a callback exists, and before the
                            // caller hears of success.
                            refreshUser();
                            response.onChange(Resource.success(paymentStatusBO));
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // An error without a description gets the default error text before it is
                        // passed on.
                        if (TextUtils.isEmpty(errorBO.getDescription())){
                            errorBO.setDescription(ResourceUtil.getString(R.string.default_error_2));
                        }

                        if (response != null) {
                            response.onChange(Resource.error(errorBO));
                        }
                    }
                });
    }

    private void refreshUser() {
        // Both results are ignored; the call runs only for what CallWsCurrentUserUC does itself.
        mUseCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCase.UseCaseCallback<CallWsCurrentUserUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsCurrentUserUC.ResponseValue result) {
                // Empty method
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                // Empty method
            }
        });
    }


    public void getGiftCardDetail(List<CartItemBO> itemBOList, RepositoryCallback<List<GiftCardRequestBO>> response) {
        // response is called without a null check, so callers must pass one. The cart is not
        // touched.
        mUseCaseHandler.execute(getGiftCardDetailByIdUC, new GetGiftCardDetailByIdUC.RequestValues(itemBOList),
                new UseCase.UseCaseCallback<GetGiftCardDetailByIdUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetGiftCardDetailByIdUC.ResponseValue result) {
                        response.onChange(Resource.success(result.getResponse()));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        response.onChange(Resource.error(errorBO));
                    }
                });
    }

    public void updateGiftOptions(boolean addGiftNote, String note, boolean showPrice, boolean giftWrapping, RepositoryCallback<ShopCartBO> response) {
        // The boolean note flag is sent as 1 or 0.
        int giftNote = addGiftNote ? 1 : 0;
        // response must be non-null, since loading is sent before the request.
        response.onChange(Resource.loading());
        mUseCaseHandler.execute(updateWsGiftUC, new UpdateWsGiftUC.RequestValues(note, showPrice, true, giftNote,
                        null, giftWrapping),
                new UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    public void onSuccess(ShopCartUseCaseWS.ResponseValue result) {
                        // The returned cart is stored in shopCartBO only; SafeCartRepository is
                        // not updated.
                        setShopCartBO(result.getShopcart());
                        response.onChange(Resource.success(result.getShopcart()));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        response.onChange(Resource.error(errorBO));
                    }
                });
    }

    /**
     * Check if exists product in cart with different size, only checks by product reference and color code
     *
     * @param reference category product reference
     * @param colorCode color code to add
     * @param skuId size to add, use null value for dont't check size
     * @return true if product is in cart by color except by reference, false if the product hasn't been detected
     */
    public boolean existsProductInCartWithDiferentSize(String reference, String colorCode, Long skuId) {
        // Delegates entirely to CartUtils.isProductInCartByColorNotSku.
        return CartUtils.isProductInCartByColorNotSku(reference, colorCode, skuId);
    }

    public boolean isRepayable(){
        // When no cart is held, the value comes from a new, empty ShopCartBO.
        return getShoppingCartValue().getRepayable();
    }

    public void changePaymentDataToGooglePay(CheckoutRequestBO checkoutRequestBO, String googleToken, Integer version) {
        // Creates and sets payment data for google pay
        PaymentBundleBO paymentBundleBO = checkoutRequestBO.getPaymentBundle();
        List<PaymentDataBO> paymentDataList = new ArrayList<>();
        if (googleToken != null) {
            checkoutRequestBO.setGooglePayToken(googleToken);
        }

        // Without a new token, the token from the current checkout request is reused; it is read
        // before the given request is saved below.
        googleToken = googleToken == null ? getChekoutRequestValue().getGooglePayToken() : googleToken;
        PaymentDataBO newGooglePayPaymentDataBO = GooglePayUtils.createGooglePaymentMethod(googleToken, version);
        paymentDataList.add(newGooglePayPaymentDataBO);
        // Every earlier payment entry is dropped; the single GooglePay entry becomes the whole
        // payment data.
        paymentBundleBO.setPaymentData(paymentDataList);

        // Saving makes the given object the current checkout request, in memory and in the
        // session.
        setCheckoutRequestBO(checkoutRequestBO);
    }

    /**
     * Removes entries whose method type is "GooglePay", ignoring case. It uses the iterator, so
     * the list must support removal.
     */
    private void removeGooglePaymentMethodInCheckoutIfExists(List<PaymentDataBO> paymentDataList) {
        if (CollectionExtensions.isNotEmpty(paymentDataList)) {
            Iterator<PaymentDataBO> iterator = paymentDataList.iterator();
            while (iterator.hasNext()) {
                PaymentDataBO paymentDataBO = iterator.next();

                if ("GooglePay".equalsIgnoreCase(paymentDataBO.getPaymentMethodType())) {
                    iterator.remove();
                }
            }
        }
    }
    public void cleanGooglePayDataTraces() {
        CheckoutRequestBO checkoutRequestBO = getChekoutRequestValue();

        // The check always passes, since getChekoutRequestValue never returns null.
        if (checkoutRequestBO != null) {
            PaymentBundleBO paymentBundle = checkoutRequestBO.getPaymentBundle();
            checkoutRequestBO.setGooglePayToken(null);
            if (paymentBundle != null) {
                removeGooglePaymentMethodInCheckoutIfExists(paymentBundle.getPaymentData());
            }
            // The request is saved even when it had no payment bundle, so the cleared token is
            // stored as well.
            setCheckoutRequestBO(checkoutRequestBO);
        }
    }

    public String getNonFormattedPriceCartStringValue() {
        // Turns the cart's unformatted price into text; with no cart held, the value comes from a
        // new ShopCartBO.
        return String.valueOf(getShoppingCartValue().getCartPriceNotFormatted());
    }

    public boolean isGooglePaymentSetInCheckout(){
        // Looks for a "GooglePay" entry, ignoring case; no payment data gives false.
        if ((CollectionExtensions.isNotEmpty(getPaymentData()))) {
            for (PaymentDataBO paymentDataBO : getPaymentData()){
                if ("GooglePay".equalsIgnoreCase(paymentDataBO.getPaymentMethodType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Changes a customization by removing the item (quantity 0) and, 300 ms after success, adding
     * it back with its original quantity and the new customization. response must be non-null.
     */
    public void updateCustomizedProduct(CartItemBO itemCustomize, CustomizationBO customizationBO, RepositoryCallback<ShopCartBO> response) {
        response.onChange(Resource.loading());
        Long originalQuantity = itemCustomize.getQuantity();
        List<CartItemBO> items = new ArrayList<>();
        // The caller's item is changed in place; its quantity is restored later only on the
        // success path.
        itemCustomize.setQuantity(0L);
        items.add(itemCustomize);

        //Deleting the customized item in the cart
        callUpdateWsShoppingCart(items, resource -> {
            // A LOADING result is ignored; only success moves on to re-adding the item.
            if(resource.status == Status.SUCCESS && CollectionExtensions.isNotEmpty(items)) {
                //Adding the same product to the cart:
                LooperUtils.runOnUiDelayed(() -> addCustomizedUpdatedItemToCart(customizationBO, response, originalQuantity, items.get(0)), 300L);
            } else if(resource.status == Status.ERROR) {
                // An error is passed to the caller, and the item is not re-added.
                response.onChange(resource);
            }
        });
    }

    private void addCustomizedUpdatedItemToCart(CustomizationBO customizationBO, RepositoryCallback<ShopCartBO> response, Long originalQuantity, CartItemBO customizedItem) {
        // The caller sees loading again, now for the re-add step.
        response.onChange(Resource.loading());
        customizedItem.setQuantity(originalQuantity);
        List<CustomizationBO> itemCustomization = new ArrayList<>();
        itemCustomization.add(customizationBO);
        // The new customization replaces the whole customization list.
        customizedItem.setCustomizations(itemCustomization);

        List<CartItemBO> itemsToAdd = new ArrayList<>();
        itemsToAdd.add(customizedItem);

        // The final result reaches the caller 300 ms late, and a successfully re-added cart is
        // stored in shopCartBO at that moment.
        addToBackEndCart(itemsToAdd, shopCartResource -> LooperUtils.runOnUiDelayed(() -> {
            if (shopCartResource.status == Status.SUCCESS) {
                setShopCartBOAndOverrideSafeCart(shopCartResource.data);
            }
            response.onChange(shopCartResource);
        }, 300L));
    }

    /**
     * Adds through the use case directly, not through SafeCartRepository, and does not touch
     * shopCartBO; the caller decides what to store.
     */
    private void addToBackEndCart(List<CartItemBO> cartItems, RepositoryCallback<ShopCartBO> response) {
        // Loading is sent first. In addCustomizedUpdatedItemToCart this callback is wrapped in a
        // delay, so loading also reaches the caller 300 ms late.
        response.onChange(Resource.loading());
        mUseCaseHandler.execute(addWsProductListToCartUC, new AddWsProductListToCartUC.RequestValues(cartItems),
                new UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    public void onSuccess(ShopCartUseCaseWS.ResponseValue value) {
                        response.onChange(Resource.success(value.getShopcart()));
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                        response.onChange(Resource.error(errorBO));
                    }
                });
    }

    public void setShippingToCaritas(boolean checked, CheckoutRequestBO checkoutRequestBO){
        // Sets the join-life flag on the given request and saves it as the current checkout
        // request.
        checkoutRequestBO.setJoinLife(checked);
        setCheckoutRequestBO(checkoutRequestBO);
    }
}

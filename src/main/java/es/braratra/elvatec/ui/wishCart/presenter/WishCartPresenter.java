/*
 * Loads the wishlist into the shared WishCartManager, changes it through web-service use cases,
 * and renders it. The boolean resource uses_multiple_wishlist picks the path. When it is set, the
 * wishlist arrives through WishlistRepository LiveData and add actions go to the view. When it is
 * not, SafeCartRepository and GetWsWishCartUC load the list and adds go to the cart. After each
 * successful load the manager is refilled and a WishCartReceivedEvent is posted on the Otto bus.
 * onWishCartReceivedEvent rebuilds the price, the lists and the counts from whatever the manager
 * holds. Analytics calls are spread across these steps.
 */
package es.braratra.elvatec.ui.wishCart.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class WishCartPresenter extends BasePresenter<WishCartContract.View> implements WishCartContract.Presenter {

    /**
     * Dagger injects all these fields after construction, so they are null until injection has
     * run.
     */
    @Inject
    GetWsWishCartUC getWsWishCartUC;
    @Inject
    UpdateWsWishlistUC updateWsWishlistUC;
    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;
    @Inject
    CallWsAddProductWishlistToCartUC addProductWishlistToCartUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    Bus bus;
    @Inject
    CartManager cartManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    WishlistRepository mWishlistRepository;
    @Inject
    SafeCartRepository safeCartRepository;
    @Inject
    GetWsCatpchaUC getWsCatpchaUC;

    /**
     * This field holds the most recent LiveData observer; each call to requestWishListFromNewApi
     * replaces it with a new lambda.
     */
    private Observer<Resource<List<WishCartBO>>> mWishCartlistObserver;

    @Override
    public void initializeView(WishCartContract.View view) {
        super.initializeView(view);
        if(ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)){
            requestWishListFromNewApi(view);
        }else {
            requestWishCartItem();
            // The badge is drawn at once from the current count in the manager, before the
            // asynchronous load finishes, and it is redrawn later by onWishCartReceivedEvent.
            updateWishCartTabBadge();
        }
    }

    private void requestWishListFromNewApi(WishCartContract.View view){
        mWishCartlistObserver = resource -> {
            if (resource != null) {
                // Loading shows only while the status is LOADING; SUCCESS or ERROR both hide it.
                view.setLoading(Status.LOADING.equals(resource.status));
                if(CollectionExtensions.isNotEmpty(resource.data) && Status.SUCCESS.equals(resource.status)) {
                    // Only the first wishlist in the returned list is stored; with lists [A, B],
                    // only A reaches the manager, and an empty list changes nothing.
                    wishCartManager.setWishCartBO(resource.data.get(0));
                    bus.post(new WishCartReceivedEvent());
                    trackPageView();
                }
            }
        };
        // The view must be a Fragment or this cast throws; observing through it ties delivery to
        // that fragment's lifecycle.
        mWishlistRepository.getWlWishCartLiveData(0).observe((Fragment) view, mWishCartlistObserver);
    }

    @Override
    public void deteleWishCartItem(CartItemBO cartItem) {
         if (!isFinished()) {
            view.setLoading(true);

            CartItemDTO cartItemOrig = CartItemMapper.boToDTO(cartItem);
            CartRequestDTO cartRequest = new CartRequestDTO();
            // An update request with quantity 0 for this item is how the item is removed from the
            // wishlist.
            cartRequest.getCartItems().add(cartItemOrig.setQuantity(0L));
            useCaseHandler.execute(updateWsWishlistUC, new UpdateWsWishlistUC.RequestValues(cartRequest, true).setUpdate(true),
                    new UseCaseUiCallback<WishCartUseCaseWS.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(WishCartUseCaseWS.ResponseValue responseValue) {
                            // In the animation branch loading stays on; updateWishList, when it
                            // runs, turns it off after the reload.
                            if (!isFinished() && ResourceUtil.getBoolean(R.bool.cart__animation__delete)) {
                                view.startRemoveFromWishListAnimation();
                            } else {
                                updateWishList();
                            }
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
    }

    @Override
    public void deteleAllWishCartItem(List<CartItemBO> listCartItems) {
        view.setLoading(true);
        for (CartItemBO cartItem : listCartItems) {
            deteleWishCartItem(cartItem);
        }
        view.setLoading(false);
    }

    @Override
    public void addWishCartItemToCart(CartItemBO cartItem, CartItemBO cartItemSelected) {
        List<CartItemDTO> cartItemsDTO = new ArrayList<>();
        // The request always holds this one item; cartItemSelected is never added to it.
        cartItemsDTO.add(getCartItemDTO(cartItem));
        CartRequestDTO cartRequestDTO = new CartRequestDTO().setCartItems(cartItemsDTO);
        if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)){
            view.addItemToWishList(cartItem);
        }else {
            // When given, the selected item is passed as the item to delete along with the add;
            // with null, nothing extra is removed.
            addToCart(cartRequestDTO, cartItemSelected !=null ? getCartItemDTO(cartItemSelected) : null);
        }
    }

    /**
     * Only sku, id and quantity are copied; the other fields of the business object are not sent.
     */
    private CartItemDTO getCartItemDTO(CartItemBO cartItem) {
        return new CartItemDTO().setSku(cartItem.getSku()).setId(cartItem.getId()).setQuantity(cartItem.getQuantity());
    }

    @Override
    public void addAllWishCartItemToCart(List<CartItemBO> listCartItems) {
        List<CartItemDTO> cartItemsDTO = new LinkedList<>();
        for (CartItemBO cartItemView : listCartItems) {
            cartItemsDTO.add(getCartItemDTO(cartItemView));
        }
        CartRequestDTO cartRequestDTO = new CartRequestDTO().setCartItems(cartItemsDTO);
        if(ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)){
            view.addAllItemsToWishList(listCartItems);
        }else {
            addToCart(cartRequestDTO, null);
        }
        // The add-all event is tracked on both paths, even when the items go to the view and not
        // to the cart.
        trackAddAllToCart();
    }

    private void addToCart(final CartRequestDTO cartRequestDTO, CartItemDTO itemToDelete) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // With no user in the session data, the current user is fetched first and the add follows
        // only if that fetch succeeds; the response itself is not read.
        if (DIManager.getAppComponent().getSessionData().getUser() == null){
            useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue responseValue) {
                    callAddToCart(cartRequestDTO, itemToDelete);
                }

                @Override
                protected void onUiError(UseCaseErrorBO error) {
                    // On this failure the loading indicator is turned off.
                    if (ViewUtils.canUseActivity(view)) {
                        view.setLoading(false);
                        view.showErrorMessage(error.getDescription());
                    }
                }
            });
        } else {
            callAddToCart(cartRequestDTO, itemToDelete);
        }
    }

    private void callAddToCart(final CartRequestDTO cartRequestDTO, CartItemDTO itemToDelete) {
        useCaseHandler.execute(addProductWishlistToCartUC, new CallWsAddProductWishlistToCartUC.RequestValues(cartRequestDTO, itemToDelete),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
                        if (!isFinished()) {
                            // With multiple wishlists the LiveData observation is set up again;
                            // otherwise the add animation, if enabled, replaces the immediate
                            // reload.
                            if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)){
                                requestWishListFromNewApi(view);
                            }else if(ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist)) {
                                view.startAddToCartAnimation();
                            }else {
                                updateWishList();
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO error) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            if (!TextUtils.isEmpty(error.getDescription())){
                                view.showErrorMessage(error.getDescription());
                            }
                        }
                    }
                });
    }

    @Override
    public void requestWishCartItem() {
        if (!isFinished()) {

            // An error has priority. A result with no error that is not SUCCESS with data, for
            // example while loading, changes nothing.
            safeCartRepository.getWishCart((data) -> {
                if (ViewUtils.canUseActivity(view)) {
                    if (data.error != null) {
                        view.setLoading(false);
                        // The event is posted even on error, so listeners re-render from the
                        // manager's current, unchanged contents.
                        bus.post(new WishCartReceivedEvent());
                    } else if(data.data != null && data.status.equals(Status.SUCCESS)) {
                        // The manager is cleared before the new wishlist is set, so no items from
                        // the earlier load remain.
                        wishCartManager.clear();
                        wishCartManager.setWishCartBO(data.data);
                        view.setLoading(false);
                        bus.post(new WishCartReceivedEvent());
                        trackPageView();
                    }
                }
            });
        }
    }

    @Override
    public void updateWishList() {
        useCaseHandler.execute(getWsWishCartUC, new GetWsWishCartUC.RequestValues(), new UseCaseUiCallback<GetWsWishCartUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsWishCartUC.ResponseValue responseValue) {
                // Only the view update checks isFinished; the manager refresh and the event run
                // even after the screen has closed.
                if(!isFinished()) {
                    view.setLoading(false);
                }
                wishCartManager.clear();
                wishCartManager.setWishCartBO(responseValue.getWishCartBO());
                bus.post(new WishCartReceivedEvent());
                trackPageView();
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    @Override
    public void onWishCartReceivedEvent() {
        // The total sums each item's price, after getFloatPrice, times its quantity. Null items
        // and items missing a price or quantity are skipped. For example, 10.5 × 2 plus 4.0 × 1
        // gives 25.0.
        List<CartItemBO> cartItems = wishCartManager.getWishCartBO().getWishCartItems();
        double totalPrice = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i) != null && cartItems.get(i).getPrice() != null && cartItems.get(i).getQuantity() != null){
                float price = DIManager.getAppComponent().getFormatManager().getFloatPrice((cartItems.get(i).getPrice().floatValue()));
                totalPrice += price * cartItems.get(i).getQuantity();
            }
        }

        if (view != null) {
            view.updateTotalPrice(totalPrice);
            view.updateWishCartButtons(cartItems);
            view.updateWishCartItemList(cartItems);
            // Besides updating this view, the list is also passed to the hosting activity when
            // that activity is a WishCartActivity.
            updateWishListInActivity(cartItems);
            // The count comes from the manager, not from the size of cartItems.
            int wishCartItemCount = wishCartManager.getWishCartItemCount();
            view.updateWishCartItemCount(wishCartItemCount);
        }
        // Update on every wish list update
        updateWishCartTabBadge();
    }

    private void updateWishListInActivity(List<CartItemBO> cartItems) {
        if (view.getActivity() instanceof WishCartActivity) {
            WishCartActivity wishCartActivity = (WishCartActivity) view.getActivity();
            if (ViewUtils.canUse(wishCartActivity)){
                wishCartActivity.updateWishCartItemList(cartItems);
            }
        }
    }

    private void updateWishCartTabBadge() {
        if (view != null) {
            int wishCartItemCount = wishCartManager.getWishCartItemCount();
            // A count of 3 shows a visible badge reading "3"; a count of 0 hides the badge but
            // still passes "0".
            boolean isVisible = wishCartItemCount > 0;
            String badgeString = Integer.toString(wishCartItemCount);
            view.updateWishCartTabBadge(isVisible, badgeString);
        }
    }

    @Override
    public void trackPageView() {
        analyticsManager.pushSection("catalogo");
        analyticsManager.pushPageType("wishlist");

        ShopCartBO shoppingCart = AnalyticsUtil.getShopCart();
        WishCartBO wishCart = AnalyticsUtil.getWishCart();

        // The wishlist screen event is sent only when both the shopping cart and the wishlist are
        // available; the section and page type are pushed in every case.
        if (ObjectUtils.noneIsNull(shoppingCart,wishCart)) {
            AnalyticsHelper.INSTANCE.trackScreenWishlist(shoppingCart, wishCart);
        }
    }

    @Override
    public void shareWishlistEventClick() {
        analyticsManager.trackEvent("social", "wishlist", "compartir_email", null);
    }

    @Override
    public void trackDeleteProductEvent(CartItemBO cartItem) {
        AnalyticsHelper.INSTANCE.onItemRemovedFromWishList(
                cartItem, ProcedenceAnalyticClick.WISHLIST, null);
    }

    @Override
    public void trackAddAllToCart() {
        analyticsManager.trackEventProduct("checkout", "wishlist", "anadir_todo_cesta", null,
                AnalyticsTracker.PRODUCT_ADD_ALL, null);
    }

    @Override
    public void trackOnScroll(int elementIndex) {
        AddressBO preferredAddress = AnalyticsUtil.getAddress();
        boolean walletSetUp = AnalyticsUtil.isWalletSetUp();

        // A null item list is replaced with an empty list, so the scroll event always gets a list.
        List<CartItemBO> wishCartItems = (wishCartManager.getWishCartBO().getWishCartItems() != null) ? wishCartManager.getWishCartBO().getWishCartItems() : Collections.emptyList();

        AnalyticsHelper.INSTANCE.onWishListScrolled(wishCartItems, elementIndex, preferredAddress, walletSetUp);
    }

    @Override
    public void onStartShoppingClick() {
        analyticsManager.trackEvent("perfil_usuario", "wishlist", "crear_wishlist", null);
    }
}

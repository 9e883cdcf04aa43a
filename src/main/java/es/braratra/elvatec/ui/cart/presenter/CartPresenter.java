/*
 * Presents the shopping cart screen. It loads the cart, runs an edit mode where quantity changes
 * are made locally and then committed or rolled back, deletes items or moves them to the wishlist,
 * and drives checkout when the user taps next. Cart state lives in the injected CartManager, and
 * the presenter keeps a copy of the item list taken when edit mode starts, so cancel can restore
 * it and OK can work out which quantities changed. Remote work goes through UseCaseHandler with UI
 * callbacks, or through CartRepository for teen-pay orders, and most callbacks check isFinished()
 * before touching the view. Checkout runs as a chain: restriction checks, an optional order-total
 * limit check, then login or a wallet preview, then a shipping-method lookup, and finally
 * navigation to shipping, payment methods or the order summary.
 */
package es.braratra.elvatec.ui.cart.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.squareup.otto.Bus;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.cart.contract.CartContract;
import es.braratra.elvatec.ui.cart.contract.CartNavigatorContract;
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Communicates both Views (Activity and Fragments)
 * Communicates with the Data Layer (manager)
 * Keep the track of the View (Fragment or Activity) status
 */

public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.Presenter, CartNavigatorContract {

    ////////////////////////////////////////////////////
    /////////////// CONTRACT REFERENCES ////////////////
    ////////////////////////////////////////////////////

    private CartContract.ActivityView mActivityView;

    /**
     * Event bus on which a WishCartReceivedEvent is posted after an item is successfully moved to
     * the wishlist.
     */
    @Inject
    Bus bus;

    ////////////////////////////////////////////////////
    /////////////////////// DAOS ///////////////////////
    ////////////////////////////////////////////////////
    @Inject
    SessionData sessionData;
    ////////////////////////////////////////////////////
    ////////////////////// MANAGER /////////////////////
    ////////////////////////////////////////////////////

    @Inject
    CartManager cartManager;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    CronosIntegrationManager cronosManager;
    /**
     * Holds the checkout request, including the teen-pay and Google payment flags, and performs
     * teen-pay item updates. It is cleared when a teen-pay update leaves the cart with no items.
     */
    @Inject
    CartRepository mCartRepository;

    ////////////////////////////////////////////////////
    ////////////////////// UseCases ////////////////////
    ////////////////////////////////////////////////////
    @Inject
    UpdateWsShoppingCartUC updateWsShoppingCartUC;
    @Inject
    GetWsShoppingCartUC getWsShoppingCartUC;
    @Inject
    UpdateWsWishlistUC updateWsWishlistUC;
    @Inject
    GetWsShippingMethodsUC getWsShippingMethodsUC;
    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject
    GetWsOrderPreviewUC getWsOrderPreviewUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    FormatManager formatManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    CheckLimitForTotalUC checkLimitForTotalUC;
    @Inject
    AppsFlyerManager appsFlyerManager;


    ////////////////////////////////////////////////////
    ///////////////////// ATTRIBUTES ///////////////////
    ////////////////////////////////////////////////////

    private List<CartItemBO> cartItemBackupList;
    /**
     * Snapshot of the item list taken in onOkButtonClick just before the update is sent.
     * areExpectedProducts compares web service responses against its items with quantity above
     * zero. It is only assigned there and never reset, so it always holds the last OK snapshot.
     */
    private List<CartItemBO> preCartUpdateBackupList;

    /**
     * Edit-mode flag, true from onEditButtonClick until OK, cancel, back or stop ends it.
     * onStopFragment and onBack read it to decide whether unsaved edits must be rolled back.
     */
    private boolean mEditMode = false;

    /**
     * Clears any payment methods cached in CartManager and tells the view whether prices include
     * tax, passing the store setting together with the cart's no-nexus flag.
     */
    @Override
    public void initializeView(CartContract.View view) {

        super.initializeView(view);
        cartManager.setPaymentMethodBOs(null);
        view.updateTaxIncluded(sessionData.getStore().getTaxIncluded(), cartManager.getShopCart().getIsNoNexus());
    }

    /**
     * Stores the activity-level view that owns the edit toolbar and resets edit state, so a new
     * activity starts out of edit mode with no backup.
     */
    @Override
    public void initializeActivityvView(CartContract.ActivityView activityView) {
        mActivityView = activityView;
        //Disabling editMode
        enableEditMode(false);
        cartItemBackupList = null;
    }

    /**
     * Shows the cached cart when the view's list is not editable, and otherwise fetches it from
     * the web service. Loading is switched on first and switched off on every path that still has
     * a live view.
     */
    @Override
    public void requestCartItem() {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The condition is also true once the presenter is finished; the inner check then skips
        // all view work and no request is made.
        if (isFinished() || !view.getEditablelist()) {
            if (!isFinished()) {
                ShopCartBO shopCart = cartManager.getShopCart();
                view.onCartItemsReceived(shopCart.getItems());
                updateWishlistSpot();
                view.onShopCartReceived(shopCart);
                // The page view is tracked only on the cached path, while the network path records
                // the initial cart state for change tracking instead.
                trackPageView();
                view.setLoading(false);
            }
        } else {
            useCaseHandler.execute(getWsShoppingCartUC, new GetWsShoppingCartUC.RequestValues(),
                    new UseCaseUiCallback<GetWsShoppingCartUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsShoppingCartUC.ResponseValue responseValue) {
                            ShopCartBO shopcart = responseValue.getShopcart();
                            // View updates are skipped once the view has finished, but the
                            // analytics baseline recorded after this block still runs.
                            if (!isFinished()) {
                                view.onCartItemsReceived(shopcart.getItems());
                                updateWishlistSpot();
                                view.onShopCartReceived(shopcart);
                                view.setLoading(false);
                            }

                            // tracking initial status of cart item
                            analyticsManager.onchangeCartItemListenerInit(shopcart);
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                            // On failure loading is cleared and the service's description is
                            // shown; the displayed list is left as it was.
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    }
            );
        }
    }

    /**
     * Pushes the wishlist item count held by WishCartManager to the view. It is called after each
     * cart load or change so the count shown stays current.
     */
    private void updateWishlistSpot() {
        view.updateWishlistSpot(wishCartManager.getWishCartItemCount());
    }

    /**
     * Takes a fresh copy of the cart items as the backup used by cancel and by the OK change
     * check, without entering edit mode.
     */
    @Override
    public void initItemBackupList() {
        cartItemBackupList = cartManager.copyCartItemList();
    }

    @Override
    public String getShippingPrice(){
        return getShippingPrice(cartManager.getShopCart());
    }

    /**
     * Returns the localized free label in upper case when shipping is free, and otherwise the
     * formatted shipping price. For example, a cart with a shipping price of 0, or one flagged
     * free by an adjustment, shows the upper-cased free string.
     */
    private String getShippingPrice(ShopCartBO shopCart) {
        if(isFreeShipping(shopCart)){
            return ResourceUtil.getString(R.string.free).toUpperCase();
        }

        return formatManager.getFormattedPrice(shopCart.getShippingPrice());
    }

    /**
     * Shipping counts as free when the price is zero or a price adjustment has flagged it free; a
     * null cart counts as not free.
     */
    private boolean isFreeShipping(ShopCartBO shopCart) {

        if(shopCart==null){
            return false;
        }

        return shopCart.getShippingPrice()==0 || shopCart.isShippingFreeByAdjustment();
    }

    ////////////////////////////////////////////////////
    /////////////////// CALLBACK METHODS ///////////////
    ////////////////////////////////////////////////////

    @Override
    public void onStopFragment() {
        // Leaving the screen with unsaved edits rolls them back through the same path as the
        // cancel button.
        super.onStopFragment();
        if (mEditMode) {
            onCancelButtonClick();
        }
    }


    /**
     * Snapshots the current items into cartItemBackupList before any edit. Cancel restores this
     * copy, and OK compares against it to find changed quantities, so both rely on the backup set
     * here.
     */
    @Override
    public void onEditButtonClick() {
        //Backup de items de cartmanager
        cartItemBackupList = cartManager.copyCartItemList();
        //Enable edit mode
        enableEditMode(true);
        //Enable edit toolbar
        if (mActivityView != null) {
            mActivityView.enableEditToolbar();
        }
        //Ensenar/ocultar views
        view.showEditModeViews(isEditModeEnabled());
    }

    @Override
    public List<CartItemBO> getCartItemBackupList() {
        return cartItemBackupList;
    }

    /**
     * Commits edits only when the item list differs from the backup. Changed items go either to
     * the teen-pay repository update or to the shopping cart web service. With no changes, edit
     * mode ends locally and the next-step state is set from stock availability.
     */
    @Override
    public void onOkButtonClick() {
        //Comprobar si es necesario actualizar la cesta con ws update cart.
        if (cartManager.isCartItemListEdited(cartItemBackupList)) {
            //store items before calling update
            preCartUpdateBackupList = cartManager.copyCartItemList();
            //Get items with updated quantity
            List<CartItemBO> cartItemWithChangeQuantityList = cartManager.getCartItemsWithUpdatedQuantity(cartItemBackupList);

            // Teen-pay orders are updated through CartRepository instead of the use case, and that
            // path ends edit mode itself on success.
            if (isTeenPayOrder()) {
                //Enviar items con la cantidad modificada
                updateTeenPayOrderItem(cartItemWithChangeQuantityList, false);
            } else {
                //Notifying interface
                view.setLoading(true);

                //Update cart
                useCaseHandler.execute(updateWsShoppingCartUC, new UpdateWsShoppingCartUC.RequestValues(cartItemWithChangeQuantityList),
                        new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {

                                // disableEditMode clears the backup, hides the edit views and
                                // toolbar, refreshes the summary from CartManager and tracks the
                                // OK click.
                                if (!isFinished()) {
                                    //Disabling editMode
                                    disableEditMode();

                                    //Notify the view all data has updated
                                    view.onCartItemsMaybeChanged(cartManager.getShopCart());
                                }

                                //Tracking the empty cart screen
                                if(responseValue.getShopcart().getItems().size() == 0){
                                    // A cart left empty by the update is tracked as the empty-cart
                                    // page view, even when the view has finished.
                                    trackPageView();
                                }
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO errorBO) {
                                if (!isFinished()) {
                                    view.setLoading(false);
                                    view.showErrorMessage(errorBO.getDescription());
                                }
                            }
                        });
            }
        } else {
            // No changes were made, so the backup is discarded and edit mode ends without any
            // network call.
            cartItemBackupList = null;
            view.setLoading(false);

            enableEditMode(false);
            if (mActivityView != null) {
                mActivityView.disableEditToolbar();
            }
            view.showEditModeViews(isEditModeEnabled());

            // CartManager's stock-availability result is passed to the view as the next-step
            // state.
            boolean isAvailable = cartManager.isTheStockAvaliableInEveryProduct();
            view.setNextViewState(isAvailable);

        }
    }

    /*
    Updating Teen Pay orders when some item has been removed or when "Ok" button has been pushed.
     */
    private void updateTeenPayOrderItem(final List<CartItemBO> auxCartItemList, boolean elementdeleted) {
        // Sends the given items to CartRepository and reacts to each Resource status that the
        // callback reports.
        view.setLoading(true);
        // Notify change in cart items
        mCartRepository.callUpdateWsTeenPayItems(auxCartItemList, new RepositoryCallback<ShopCartBO>() {
            @Override
            public void onChange(Resource<ShopCartBO> resource) {

                // LOADING, SUCCESS and ERROR are handled; any other status is ignored.
                switch (resource.status) {
                    case LOADING:
                        view.setLoading(true);
                        break;
                    case SUCCESS:
                        // When CartUtils counts zero items in the list that was sent, the order
                        // has been emptied. Stored wallet orders and repository state are cleared,
                        // and the user is taken to purchases if the activity can still be used.
                        if (CartUtils.getCartItemListCount(auxCartItemList) == 0) {
                            //Clear list and last configuration on checkout
                            WalletOrderDAO.clearOrders();
                            mCartRepository.clear();
                            if (ViewUtils.canUseActivity(view)) {
                                navigationManager.goToMyPurchases(view.getActivity(), 1, true, false);
                            }
                        } else {
                            //Reemplazo la cesta
                            cartManager.setShopCartBO(resource.data);
                            if (ViewUtils.canUseActivity(view)) {
                                // The backup and flag are reset only when the activity is usable;
                                // otherwise the cart is replaced but edit state stays as it was.
                                cartItemBackupList = null;
                                enableEditMode(false);
                                view.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.showEditModeViews(false);
                                        if (mActivityView != null) {
                                            mActivityView.disableEditToolbar();
                                        }
                                        view.onCartSummaryChanged(cartManager.getShopCart());
                                        view.setLoading(false);
                                    }
                                });
                            }
                        }

                        break;
                    case ERROR:
                        // Errors that carry no payload are dropped, and loading stays as it was
                        // set.
                        if (!isFinished() && resource.error != null) {
                            view.setLoading(false);
                            view.showErrorMessage(resource.error.getDescription());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Ends edit mode after a successful update. It clears the backup, hides the edit views and
     * toolbar, refreshes the summary and wishlist count from CartManager, records the final cart
     * state for change tracking and sends the modify-cart event.
     */
    private void disableEditMode() {
        cartItemBackupList = null;
        view.setLoading(false);

        enableEditMode(false);
        if (mActivityView != null) {
            mActivityView.disableEditToolbar();
        }
        view.showEditModeViews(isEditModeEnabled());
        view.onCartSummaryChanged(cartManager.getShopCart());
        updateWishlistSpot();
        // tracking final status of cart item
        analyticsManager.onchangeCartItemListenerFinal();
        trackOkClickEvent();
    }

    /**
     * Rolls back edits by putting the backup list back into CartManager's cart, then redraws the
     * items and the summary and leaves edit mode. The cancel is reported to the change tracker
     * through the delete listener with id 0.
     */
    @Override
    public void onCancelButtonClick() {
        //Restaurando backup a cartManager
        cartManager.getShopCart().setItems(cartItemBackupList);
        view.restoreCartItem(cartManager.getShopCart().getItems());
        //Actualizar summary View con la backup de items
        view.onCartSummaryChanged(cartManager.getShopCart());
        //Disabling editMode
        enableEditMode(false);
        if (mActivityView != null) {
            mActivityView.disableEditToolbar();
        }
        view.showEditModeViews(isEditModeEnabled());
        // tracking cancel edit mode
        analyticsManager.onDeleteCartItemListener(0L);

    }


    /**
     * Moves an item to the wishlist by sending it to the wishlist service. On success it removes
     * the item from the cart through onDeleteItemClick, posts a WishCartReceivedEvent, shows the
     * confirmation and tracks the save.
     */
    @Override
    public void onAddWishButtonClick(final CartItemBO cartItem) {

        if (!isFinished()) {
            view.setLoading(true);
        }
        // Quantity is clamped to at least one, so an item edited down to zero still saves a single
        // unit: 0 becomes 1 and 3 stays 3. A null quantity is left as it is.
        if (cartItem.getQuantity() != null) {
            cartItem.setQuantity(Math.max(1, cartItem.getQuantity()));
        }
        //Transform cartItemBOtoDTO
        CartItemDTO cartItemDTO = CartItemMapper.boToRequestDTO(cartItem);
        // The request wraps a single DTO in the item list of a new CartRequestDTO.
        CartRequestDTO cartItemRequestDTO = new CartRequestDTO();
        cartItemRequestDTO.getCartItems().add(cartItemDTO);

        //Call ws
        useCaseHandler.execute(updateWsWishlistUC, new UpdateWsWishlistUC.RequestValues(cartItemRequestDTO, true),
                new UseCaseUiCallback<WishCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(WishCartUseCaseWS.ResponseValue responseValue) {
                        // onDeleteItemClick sets the item's quantity to 0 and sends its own cart
                        // update, with its own loading and error handling.
                        onDeleteItemClick(cartItem, true);
                        bus.post(new WishCartReceivedEvent());

                        if (!isFinished()) {
                            view.showAddToWishlistMessage();
                            // Edit mode ends now; the cart removal started above completes
                            // separately through its own callback.
                            if (mEditMode) disableEditMode();
                        }
                        trackAddToWishItem(cartItem);
                    }


                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // On failure nothing is removed from the cart, and loading is cleared.
                        if (!isFinished()) {
                            view.showErrorMessage(errorBO.getDescription());
                            view.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Marks each cart item whose id is in itemsIdList with quantity 0, then sends the whole item
     * list through updateItems, since a zero quantity is how items are removed. For example, ids
     * [5, 9] on a cart holding items 5, 7 and 9 sends 5 and 9 at quantity 0 and 7 unchanged.
     */
    @Override
    public void onDeleteButtonClick(List<Long> itemsIdList) {
        view.setLoading(true);

        //Search for those items in the shopcart item list
        List<CartItemBO> auxList = new ArrayList<>();
        for (CartItemBO cartItemBO : cartManager.getShopCart().getItems()) {
            if (itemsIdList.contains(cartItemBO.getId())) {
                // Items are zeroed in place in CartManager's own list, which updateItems then
                // reads and sends whole.
                cartItemBO.setQuantity(0l);
            }
        }
        updateItems();
        // Edit mode ends at once, before the asynchronous update reports back.
        if (mEditMode) disableEditMode();
    }

    /**
     * Sends the full current item list, including zero-quantity entries, to the teen-pay
     * repository or to the cart web service. On success the returned cart replaces CartManager's
     * cart, the change-tracking baseline is reset and an empty cart is tracked as such.
     */
    private void updateItems() {
        if (!isFinished()) {
            view.setLoading(true);
        }

        if (isTeenPayOrder()) {
            updateTeenPayOrderItem(cartManager.getShopCart().getItems(), true);

        } else {
            useCaseHandler.execute(updateWsShoppingCartUC, new UpdateWsShoppingCartUC.RequestValues(cartManager.getShopCart().getItems()),
                    new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.onCartItemRemoved();
                                view.onCartSummaryChanged(responseValue.getShopcart());
                            }
                            // CartManager is updated even after the view has finished, so the
                            // cached cart matches the service's response.
                            cartManager.setShopCartBO(responseValue.getShopcart());


                            // tracking items of cart item after deleting
                            analyticsManager.onchangeCartItemListenerInit(cartManager.getShopCart());


                            // notifyEmptyView reads CartManager, so it has to run after
                            // setShopCartBO.
                            notifyEmptyView();
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(errorBO.getDescription());

                            }
                        }
                    });
        }
    }

    /**
     * Removes one item by sending only that item, with quantity 0, to the cart service. The
     * deletion is reported to analytics before the request, so it is tracked even if the call
     * fails.
     */
    @Override
    public void onDeleteItemClick(CartItemBO item, Boolean fromWishcart) {
        analyticsManager.onDeleteCartItemListener(item.getId());
        if (!isFinished()) {
            view.setLoading(true);
        }

        //La cantidad no se borra de la cesta, se cambia a 0
        item.setQuantity(0l);

        //call ws
        useCaseHandler.execute(updateWsShoppingCartUC, new UpdateWsShoppingCartUC.RequestValues(Arrays.asList(item)),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            //updateView
                            view.onCartItemRemoved();
                            view.onCartSummaryChanged(responseValue.getShopcart());
                        }
                        // The server cart replaces the local one after the view update, and
                        // notifyEmptyView then reads it.
                        cartManager.setShopCartBO(responseValue.getShopcart());

                        // tracking items of cart item after deleting
                        analyticsManager.onchangeCartItemListenerInit(cartManager.getShopCart());


                        notifyEmptyView();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }


    /**
     * Only sets the flag; callers update the toolbar and the edit views themselves.
     */
    @Override
    public void enableEditMode(Boolean mode) {
        mEditMode = mode;
    }

    @Override
    public Boolean isEditModeEnabled() {
        return mEditMode;
    }

    /**
     * Reads the teen-pay flag from the checkout request held by CartRepository. This flag chooses
     * between repository updates and web-service updates.
     */
    @Override
    public Boolean isTeenPayOrder() {
        return mCartRepository.getChekoutRequestValue().getIsTeenPay();
    }

    /**
     * Each quantity step replaces CartManager's items with the view's list and refreshes the
     * totals locally; nothing is sent to the service until OK.
     */
    @Override
    public void onAddProductQuantityClick(List<CartItemBO> cartItems) {
        cartManager.getShopCart().setItems(cartItems);
        view.onCartSummaryChanged(cartManager.getShopCart());
    }

    /**
     * Handled the same way as the add step: the local list holds the changes until OK or cancel.
     */
    @Override
    public void onSubtractProductQuantityClick(List<CartItemBO> cartItems) {
        cartManager.getShopCart().setItems(cartItems);
        view.onCartSummaryChanged(cartManager.getShopCart());
    }

    /**
     * Only redraws the summary from CartManager; the item list itself is not changed here.
     */
    @Override
    public void onDeleteItem() {
        view.onCartSummaryChanged(cartManager.getShopCart());
    }

    /**
     * Each resume redraws the list and summary from CartManager's cart and sends the page view and
     * the AppsFlyer initiate-checkout event again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Updating recyclerView with the current cart
        view.updateCartData(cartManager.getShopCart());
        view.onCartSummaryChanged(cartManager.getShopCart());
        updateWishlistSpot();
        trackPageView();
        trackInitCartAdFlyer();

    }


    /**
     * Used when next button in the view is clicked. Checks restrictions before continue to next flow.
     */
    @Override
    public void onNextClick() {
        // Checks run in order, and each failure clears loading, shows a message and stops: first
        // CartManager's virtual gift card restriction, then the mixing of gift cards with other
        // products where the store resource forbids it. After the checkout-start event, the
        // order-total limit is checked only when AppConfiguration supplies a maximum; otherwise
        // the flow goes straight to continueDefault.
        view.setLoading(true);

        // The application context supplies both the message strings and the boolean resource
        // checked below.
        Context context = view.getActivity().getApplicationContext();
        Resources resources = context.getResources();

        // The message is read up front but shown only when the mixing check fails.
        String msgForMixing = context.getString(R.string.no_permitted_cart_with_mixed_products);

        if (cartManager.isVirtualGiftCardRestriction()) {
            view.setLoading(false);
            view.showErrorMessage(context.getString(R.string.just_one_virtual_card_in_cart));
            return;
        }

        // Mixing is checked only when the boolean resource disallows carts that hold both products
        // and gift cards.
        if (!resources.getBoolean(R.bool.permit_cart_with_products_and_gifts_cards) &&
                isCartVirtualWithMixedProducts()) {
            view.setLoading(false);
            view.showErrorMessage(msgForMixing);
            return;
        }

        //AnalyticsTracker
        trackNextClickEvent();
        //Order total limit control
        final String maxAmountForOrderValue = AppConfiguration.getMaxAmountForOrderValue();

        // A null or empty maximum skips the limit call entirely.
        if (!TextUtils.isEmpty(maxAmountForOrderValue)) {
            useCaseHandler.execute(checkLimitForTotalUC, new CheckLimitForTotalUC.RequestValues(),
                    new UseCaseUiCallback<CallWsLaunchAppUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(CallWsLaunchAppUC.ResponseValue responseValue) {
                            if (!isFinished()) {

                                continueDefault();
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {

                            // Error code -99 is shown as the total-limit message with the
                            // configured maximum filled in, so a maximum of "3000" is passed as
                            // the string's argument. Other errors show their description only when
                            // it is not empty.
                            if (!isFinished ()) {
                                //error message for realizing user that total order limit has been surpassed
                                if(errorBO.getCode().equals(-99)) {
                                    view.showErrorMessage(QuaravoApplication.get().getString(R.string.limit_for_total_order, maxAmountForOrderValue));
                                } else if (!TextUtils.isEmpty(errorBO.getDescription())) {
                                    view.showErrorMessage(errorBO.getDescription());
                                }

                                view.setLoading(false);
                            }
                        }
                    });
        } else {
            continueDefault();
        }

    }

    /**
     * Returns true as soon as the list holds at least one virtual gift card and at least one other
     * item, and returns false for a null manager, cart or list. For example, [product, gift card]
     * sets both flags at index 1 and returns true, while [gift card, gift card] never sets the
     * non-gift flag and returns false.
     */
    private boolean isCartVirtualWithMixedProducts() {
        boolean areItemsMixed = false;

        if (cartManager == null ||
                cartManager.getShopCart() == null ||
                cartManager.getShopCart().getItems() == null) {
            return false;
        }

        List<CartItemBO> cartItems = cartManager.getShopCart().getItems();
        boolean hasNonVirtualGiftCard = false;
        boolean hasVirtualGiftCard = false;

        final int cartItemsSize = cartItems.size();
        for (int i = 0; i < cartItemsSize; i++) {

            CartItemBO cartItem = cartItems.get(i);
            //Has a product or a virtual card
            if (!hasNonVirtualGiftCard) {
                // Once a flag is true it is not reassigned, so later items cannot clear it.
                hasNonVirtualGiftCard = !cartItem.isVirtualGiftCard();
            }
            //Has a virtual card
            if (!hasVirtualGiftCard) {
                hasVirtualGiftCard = cartItem.isVirtualGiftCard();
            }

            //Stop loop if we have two different kind of products.
            if (hasNonVirtualGiftCard && hasVirtualGiftCard) {
                areItemsMixed = true;
                break;
            }
        }
        return areItemsMixed;
    }

    /**
     * Guests are sent to login, and the navigation is marked as coming from the cart. Logged-in
     * wallet users of type "R" in a wallet-enabled store get an order preview first and go to
     * quick buy on success. Everyone else, and wallet users whose preview fails, clear the
     * checkout request and continue with the shipping-method check.
     */
    private void continueDefault() {
        if (!sessionData.isUserLogged()) {
            navigationManager.goToLoginHome(view, NavigationFrom.CART, null);
            analyticsManager.setNavigateFromCart(true);
        } else {

            /*Wallet flow*/
            String userType = sessionData.getUser().getUserType(); //User type
            StoreBO currentStore = sessionData.getStore(); //WalletEnabled (from selected store)
            if (sessionData.isWalletUser() && userType.equals("R") && currentStore.getWalletEnabled()) {
                if (!isFinished()) view.setLoading(true);

                //WS call for the order preview
                useCaseHandler.execute(getWsOrderPreviewUC, new GetWsOrderPreviewUC.RequestValues(mCartRepository.isGooglePaymentSetInCheckout()),
                        new UseCaseUiCallback<GetWsOrderPreviewUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(GetWsOrderPreviewUC.ResponseValue responseValue) {
                                if (!isFinished()) {
                                    navigateToNextQuickBuy();
                                }
                            }

                            @Override
                            protected void onUiError(UseCaseErrorBO errorBO) {
                                // A failed preview falls back to the standard flow instead of
                                // showing an error.
                                cartManager.clearCheckoutRequest();
                                checkVirtualGiftCardCondition();
                            }
                        });
            } else {
                cartManager.clearCheckoutRequest();
                checkVirtualGiftCardCondition();
            }
        }
    }

    /**
     * Fetches the shipping methods. When exactly one is returned and its kind is "mail", a virtual
     * gift card shipping bundle is built with the Cronos integration flag, stored in CartManager
     * and in session data under SHIPPING_METHOD_SELECTED, and applied through setShippingMethod.
     * Any other result, including an error, opens the shipping methods screen.
     */
    private void checkVirtualGiftCardCondition() {
        // VIRTUAL GIFT CARD CASE: Mail or Cronos Work With > Shipping Information is skipped
        useCaseHandler.execute(getWsShippingMethodsUC, new GetWsShippingMethodsUC.RequestValues(), new UseCaseUiCallback<GetWsShippingMethodsUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsShippingMethodsUC.ResponseValue responseValue) {
                if (responseValue.getShippingMethods().size() == 1) {
                    ShippingMethodBO shippingMethod = (ShippingMethodBO) responseValue.getShippingMethods().get(0);
                    if ("mail".equals(shippingMethod.getKind())) {
                        ShippingBundleBO shippingBundle = ShippingMethodUtils.getVirtualGiftCardShippingBundle(shippingMethod, cronosManager.hasCronosIntegractionActive());
                        cartManager.setShippingBundle(shippingBundle);
                        //Saving selected shipping bundle in session data
                        DIManager.getAppComponent().getSessionData().setData("SHIPPING_METHOD_SELECTED", shippingBundle);
                        setShippingMethod();
                    } else {
                        //NAVIGATE TO SHIPPING INFORMATION FORM
                        navigateToNext();
                    }
                } else {
                    //NAVIGATE TO SHIPPING INFORMATION FORM
                    navigateToNext();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                //NAVIGATE TO SHIPPING INFORMATION FORM
                navigateToNext();
            }
        });

    }

    /**
     * Applies the shipping method for the session's selected address and goes straight to quick
     * buy on success. On error the user stays on the cart, loading is cleared and any non-empty
     * description is shown.
     */
    private void setShippingMethod() {

        //WS Call to set shipping method
        String addressID = sessionData.getAddress().getId(); // selected address ID.
        useCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(addressID, false), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
                if (!isFinished()) {
                    navigateToNextQuickBuy();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    }
                }
            }
        });
    }


    /**
     * Opens the shipping methods screen and clears loading, but only while the view is alive.
     */
    private void navigateToNext() {
        if (!isFinished()) {
            navigationManager.goToShippingMethods(view.getActivity());
            view.setLoading(false);
        }
    }

    /**
     * Goes to payment methods for a card with installments and payment modes, otherwise to the order summary
     */
    private void navigateToNextQuickBuy() {

        //Wallet - QuickBuy going to payMethod section
        List<PaymentDataBO> listPaymentData = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData();

        // Scans the checkout payment data for the first PaymentCardBO whose type is one of the
        // three installment card types and that has at least one payment mode, and opens
        // PaymentMethodsActivity for it. If none matches, or the list is empty or null, the order
        // summary opens instead. For example, [card "VISA", card "VISAInstallments" with two
        // modes] skips the first card and opens payment methods for the second.
        boolean hasNavigatedToPaymentMethods = false;

        if (CollectionExtensions.isNotEmpty(listPaymentData)) {

            //Only navigates once, for the first card with installments and payment modes
            boolean isCardChecked = false;

            for (PaymentDataBO paymentDataBO : listPaymentData) {

                // isCardChecked prevents later matches from starting a second activity, although
                // the loop still visits the remaining entries.
                if ((paymentDataBO instanceof PaymentCardBO) && !isCardChecked) {

                    PaymentCardBO paymentCardBO = (PaymentCardBO) paymentDataBO;

                    String cardType = paymentCardBO.getPaymentMethodType();

                    boolean isCardWithInstallments = "AMEXInstallments".equals(cardType)
                            || "MasterCardInstallments".equals(cardType)
                            || "VISAInstallments".equals(cardType);
                    List<PaymentModeBO> paymentModesList = paymentCardBO.getAvailablePaymentModes();

                    if (isCardWithInstallments && paymentModesList != null && !paymentModesList.isEmpty()) {

                        PaymentMethodsActivity.startActivityFromWizard(view.getActivity(), paymentDataBO);

                        isCardChecked = true;
                        hasNavigatedToPaymentMethods = true;
                    }
                }
            }
        }
        if (!hasNavigatedToPaymentMethods) OrderSummaryActivity.startActivity(view.getActivity());
        // Loading is cleared after either navigation.
        view.setLoading(false);
    }

    ////////////////////////////////////////////////////
    ////////////////////// TRACKING ////////////////////
    ////////////////////////////////////////////////////

    @Override
    public void setView(CartContract.View view) {
        // Replaces the view reference directly, without the setup done in initializeView.
        this.view = view;
    }

    @Override
    public void trackPageView() {
        // Tracks the checkout section with page type "cesta" as the product-list screen when the
        // cart has items, or as the empty screen when the list is null or empty; both are reported
        // as step 1.
        if (cartManager.getShopCart().getItems() != null && cartManager.getShopCart().getItems().size() > 0) {

            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("cesta");
            analyticsManager.trackScreenCheckout("lista_de_productos",
                    AnalyticsTracker.STEP1);
        } else {
            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("cesta");
            analyticsManager.trackScreenCheckout("vacia",
                    AnalyticsTracker.STEP1);
        }
    }

    @Override
    public void trackDelCartItemEvent(CartItemBO cartItemBO) {
        analyticsManager.trackEventProduct("checkout",
                "cesta",
                "eliminar",
                cartItemBO.getReference(),
                AnalyticsTracker.PRODUCT_DELETE_CART,
                cartItemBO);
    }

    @Override
    public void trackNextClickEvent() {
        // Reads the cart for the checkout-start event from AnalyticsUtil rather than from
        // CartManager.
        AnalyticsHelper.INSTANCE.onCheckOutFlowStarted(AnalyticsUtil.getShopCart());
    }

    @Override
    public void trackOkClickEvent() {
        analyticsManager.trackEvent("checkout",
                "cesta",
                "modificar_cesta", null);
    }

    @Override
    public void notifyTrackerDeleteItem(CartItemBO cartItemBO) {
        // Passes only the item's id to the delete listener, unlike notifyTrackerDeleteItemSlide,
        // which also sends product events.
        analyticsManager.onDeleteCartItemListener(cartItemBO.getId());
    }

    @Override
    public void trackAddToWishItem(CartItemBO cartItemBO) {
        analyticsManager.trackEventProduct("checkout",
                "cesta",
                "guardar_producto",
                cartItemBO.getReference(),
                AnalyticsTracker.PRODUCT_ADD_TO_WISH,
                cartItemBO);
    }

    /**
     * method created for tracking eliminar product using slide
     */
    @Override
    public void notifyTrackerDeleteItemSlide(CartItemBO cartItemBO) {
        // A slide deletion sends the slide variant of the product delete event and the modify-cart
        // event, then tracks the empty screen if the cart is now empty.
        analyticsManager.trackEventProduct("checkout",
                "cesta",
                "eliminar",
                cartItemBO.getReference(),
                AnalyticsTracker.PRODUCT_DELETE_CART_SLIDE,
                cartItemBO);
        analyticsManager.trackEvent("checkout",
                "cesta",
                "modificar_cesta", null);
        notifyEmptyView();
    }

    @Override
    public void notifyEmptyView() {
        // Only an empty cart produces a tracked screen here; a non-empty cart sends nothing.
        if (cartManager.getShopCart().getItems().size() == 0) {

            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("cesta");
            analyticsManager.trackScreenCheckout("vacia",
                    AnalyticsTracker.STEP1);
        }
    }

    @Override
    public void refreshCarItems() {
        // Reloads through requestCartItem, so the cart is fetched from the service only while the
        // view's list is editable.
        requestCartItem();
    }

    /**
     * Check if the items with quantity>0 are the ones expected to be.
     *
     * @param responseItems Items returned in the response of a WS
     * @return true if they match the backup items with quantity>0
     */
    @Override
    public boolean areExpectedProducts(List<CartItemBO> responseItems) {
        // Compares response items with the snapshot taken at OK: the sizes must match, and every
        // response id must appear among snapshot items with a positive quantity. For example, a
        // snapshot of A(2), B(0), C(1) gives the expected list [A, C]; a response [C, A] passes
        // and [A] fails on size. Matching is by id membership only, so [A, A] also passes, and
        // without a snapshot only an empty response passes.
        boolean areExpected = true;

        List<CartItemBO> expectedItems = backupItemsWithQuantity();

        if (expectedItems.size() != responseItems.size()) {
            areExpected = false;
        } else {

            for (CartItemBO responseItem : responseItems) {
                if (!isInBackup(responseItem, expectedItems)) {
                    areExpected = false;
                    break;
                }
            }
        }

        return areExpected;
    }

    /**
     * Check if the given item is in the backup list, comparing ids.
     */
    private boolean isInBackup(CartItemBO item, List<CartItemBO> backupItems) {
        boolean isInList = false;

        for (CartItemBO cartItemBO : backupItems) {
            if (cartItemBO.getId().equals(item.getId())) {
                isInList = true;
                break;
            }
        }
        return isInList;
    }

    /**
     * Return a list of items with quantity>0, from the backup list.
     */
    private List<CartItemBO> backupItemsWithQuantity() {
        List<CartItemBO> itemsBackup = new ArrayList<>();
        if (preCartUpdateBackupList != null) {

            for (CartItemBO cartItemBO : preCartUpdateBackupList) {
                // Only quantities above zero count, so items zeroed during editing are treated as
                // removed.
                if (cartItemBO.getQuantity() > 0) {
                    itemsBackup.add(cartItemBO);
                }
            }
        }

        return itemsBackup;
    }

    @Override
    public void onBack() {
        // Back with unsaved edits rolls them back before the analytics ref is reset to "none".
        if (mEditMode) {
            onCancelButtonClick();
        }
        analyticsManager.setRef("none");
    }

    private void trackInitCartAdFlyer() {

        // Builds the AppsFlyer initiate-checkout values from CartManager's cart. The total is
        // turned into a string, parsed as a float and passed through FormatManager.getFloatPrice,
        // or sent as "0" when it is null. The content type is fixed at 1, the content id is the
        // cart id, and the currency comes from the store locale.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_price", cartManager.getShopCart().getTotalOrder() != null ?
                String.valueOf(formatManager.getFloatPrice(Float.parseFloat(String.valueOf(cartManager.getShopCart().getTotalOrder())))) : "0");
        eventValues.put("af_content_type", 1);
        eventValues.put("af_content_id", String.valueOf(cartManager.getShopCart().getId()));
        eventValues.put("af_currency", sessionData.getStore().getLocale().getCurrencyCode());
        appsFlyerManager.trackEventInitiateCheckout("initCheckout", eventValues);

    }
}

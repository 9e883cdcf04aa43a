/*
 * Backs the shopping cart screen. It exposes LiveData for edit mode, selected SKUs, the wishlist
 * counter, a shared loader/error state, toasts and one-shot navigation targets, and turns user
 * actions into calls on the cart, wishlist, shipping, promotion and TeenPay repositories and use
 * cases. Deletions and wishlist moves can be staged in two position-keyed SparseArrays so the user
 * can undo them; they are sent only when the provisional or forceUndoableActionsToCompletion
 * methods flush them. Checkout starts at goNext, whose checks lead to continueDefault, which ends
 * at login, a quick-buy preview, FastSint store selection or the shipping-method check, before
 * posting a CartNavigation. Edit-mode changes are reported through a CartEditionHelper that is
 * snapshotted on entering edit mode and reset after reporting.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.CartEditionHelper;
import es.braratra.elvatec.inditexanalytics.enums.CartType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC;
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.CartStockUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.SingleLiveEvent;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * An androidx ViewModel, so the staged arrays, flags and LiveData outlive configuration changes of
 * the screen that observes them.
 */
public class CartViewModel extends ViewModel {

    /**
     * True while the cart is in multi-item edit mode; forced to false by the constructor and by
     * updateCart, and switched by setEditMode.
     */
    private final MutableLiveData<Boolean> mIsOnEditModeLiveData = new MutableLiveData<>();
    /**
     * Working copy of the cart items while editing. updateCart sends its current value to the
     * repository, and shouldEnableBuylaterButton looks up selected SKUs in it.
     */
    private final MutableLiveData<List<CartItemBO>> mCartItemEditListLiveData = new MutableLiveData<>();

    /**
     * Wishlist or buy-later counter. updateWishlistSpot fills it either directly from the wish
     * cart manager or by handing it to the wishlist repository.
     */
    private final MutableLiveData<Integer> mWishItemCount = new MutableLiveData<>();
	/**
	 * SKUs ticked by the user. toggleSelectedItem edits this list in place, adding a SKU if absent
	 * and removing it if present.
	 */
	private final MutableLiveData<List<Long>> mSelectedItems = new MutableLiveData<>();
    /**
     * Shared progress/error state. Each request posts loading when it starts and success or,
     * through showError, error when it ends.
     */
    private final SingleLiveEvent<Resource> mGenericLoaderLiveData = new SingleLiveEvent<>();

    /**
     * Destination the view should open once a checkout route finishes; posted by
     * finishNavigationToNext, continueDefault, processFastSintShippingMethod and cancelTeenPay.
     */
    private final SingleLiveEvent<CartNavigation> mNavigationLiveEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> mToastLiveEvent = new SingleLiveEvent<>();
    /**
     * State of the TeenPay sponsor payment request; on success it carries the order id of the
     * cart.
     */
    private final MutableLiveData<Resource<Long>> mTeenPayRequestResult = new MutableLiveData<>();
    /**
     * Items just sent to the wishlist, posted only when the add-to-wishlist animation resource is
     * on, so the view can animate them.
     */
    private final MutableLiveData<List<CartItemBO>> updatedWishlistLiveData = new MutableLiveData<>();

    /**
     * Holds the item snapshot taken on entering edit mode and the ids deleted during it, so
     * trackChangesInCart can report the difference.
     */
    private CartEditionHelper cartEditionHelper = new CartEditionHelper();

    /**
     * Error key checked in the quick-buy preview error path; when it matches and the redirection
     * resource is on, the error is shown instead of moving on to shipping.
     */
    public static String ERR_BLOCKED_MAX_PACKAGE_STLOC = "_ERR_BLOCKED_MAX_PACKAGE_STLOC";

    /**
     * Remembered by continueDefault so a later onCheckVirtualGiftCardCondition knows whether to
     * keep the current checkout request.
     */
    private boolean avoidCleaningCurrentCheckout;

    /**
     * Exposed to the view while staged deletions are sent; onDeleteProvisionalItem raises it and
     * only the setter lowers it.
     */
    private boolean mustBlockLoadingDueToDeleting = false;

    /**
     * Raised by onAddProvisionalItemToWishlist when staged items are sent; only the setter lowers
     * it.
     */
    private boolean mustBlockLoadingDueToAddingToWishlist = false;
    /**
     * Re-entry guard for updateProvisionalSingleEditItem: a second SKU update cannot start until
     * the first reports SUCCESS or ERROR.
     */
    private boolean mustBlockEditAction = false;

    /**
     * Checkout step passed to change tracking; setCheckoutStep ignores null, so this is never
     * null.
     */
    private ProcedenceAnalyticsCheckoutStep checkoutStep = ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER;
    /**
     * Shipping bundle being completed by shippingMethodsObserver; fillShippingDataInfo sets it
     * before the observer is registered, because the observer's success path reads it.
     */
    private ShippingBundleBO actualShipping;
    /**
     * Item whose size was changed in place but not yet sent; it counts as a pending undoable
     * action until updateProvisionalSingleEditItem finishes.
     */
    private CartItemBO provisionalSingleEditItem;

    @Inject
    AppsFlyerManager appsFlyerManager;
    @Inject
    CronosIntegrationManager cronosManager;

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    PostTeenPayRequestPaymentUC mPostTeenPayRequestPaymentUC;

    @Inject
    GetWsShippingMethodsUC mGetWsShippingMethodsUC;

    @Inject
    SetWsShippingMethodUC mSetWsShippingMethodUC;

    @Inject
    CartRepository mCartRepository;

    @Inject
    UpdateWsWishlistUC mUpdateWsWishlistUC;

    @Inject
    GetWsOrderPreviewUC mGetWsOrderPreviewUC;

    @Inject
    WishCartManager mWishCartManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    FillShippingInfoUC fillShippingInfoUC;

    @Inject
    TeenPayRepository mTeenPayRepository;

    @Inject
    SessionData mSessionData;

    @Inject
    PromotionRepository mPromotionRepository;

    @Inject
    CheckLimitForTotalUC mCheckLimitForTotalUC;

    @Inject
    WishlistRepository wishlistRepository;

    @Inject
    FastSintCheckoutRepository fastSintCheckoutRepository;

    @Inject
    ShippingRepository shippingRepository;

    @Inject
    FormatManager formatManager;

    @Inject
    Bus mBus;

    @Inject
    NavigationManager navigationManager;

    /**
     * Staged deletions keyed by list position; a put at a position already in use replaces the
     * earlier item.
     */
    private SparseArray<CartItemBO> provisionalDeleteItems;
    /**
     * Staged wishlist moves, keyed by list position in the same way as the deletions.
     */
    private SparseArray<CartItemBO> provisionalAddToWishlistItems;

    /**
     * Injection runs first because the rest of the class reads injected fields; the staging arrays
     * start empty, so hasPendingUndoableActions is false at first.
     */
    public CartViewModel() {
        DIManager.getAppComponent().inject(this);
        // setValue is synchronous, so edit mode reads false at once; it also means the ViewModel
        // must be created on the main thread.
        mIsOnEditModeLiveData.setValue(false);
		// Unlike the line above, postValue takes effect later on the main thread, so getValue can
		// still return null right after construction.
		mSelectedItems.postValue(new LinkedList<>());
        provisionalDeleteItems = new SparseArray<>();
        provisionalAddToWishlistItems = new SparseArray<>();
    }

    public boolean mustBlockLoadingDueToDeleting() {
        return mustBlockLoadingDueToDeleting;
    }

    /**
     * onDeleteProvisionalItem sets this to true; nothing in this class sets it back, so the view
     * is expected to clear it.
     */
    public void setMustBlockLoadingDueToDeleting(boolean mustBlockLoadingDueToDeleting) {
        this.mustBlockLoadingDueToDeleting = mustBlockLoadingDueToDeleting;
    }

    public boolean mustBlockLoadingDueToAddingToWishlist() {
        return mustBlockLoadingDueToAddingToWishlist;
    }

    /**
     * onAddProvisionalItemToWishlist sets this to true when staged items exist; only this setter
     * clears it.
     */
    public void setMustBlockLoadingDueToAddingToWishlist(boolean mustBlockLoadingDueToAddingToWishlist) {
        this.mustBlockLoadingDueToAddingToWishlist = mustBlockLoadingDueToAddingToWishlist;
    }

	public LiveData<List<Long>> getSelectedItemsLiveData() {
		return mSelectedItems;
	}

	/**
	 * The checkout request LiveData belongs to the cart repository; the same request is read and
	 * written back by the shipping and navigation steps below.
	 */
	public LiveData<CheckoutRequestBO> getCheckoutRequestLiveData() {
		return mCartRepository.getChekoutRequest();
	}

	public LiveData<List<CartItemBO>> getUpdatedWishlistLiveData() {
    	 return updatedWishlistLiveData;
	}

	/**
	 * Posts a fresh empty list rather than clearing the old one, so a list already handed to
	 * observers keeps its contents.
	 */
	public void clearSelectedItems() {
		mSelectedItems.postValue(new LinkedList<>());
	}

	/**
	 * Toggles every given SKU without notifying, then posts once, so observers get a single update
	 * for the batch. The input is copied first, so removals from the selection list cannot disturb
	 * iteration when the caller passes that same list.
	 */
	public void toggleSelectedItems(List<Long> skuIdsInWishlist) {
    	if (CollectionExtensions.isNotEmpty(skuIdsInWishlist)) {
    		List<Long> copiedSkuIds = new ArrayList<>(skuIdsInWishlist);
			for (Long skuId : copiedSkuIds) {
				toggleSelectedItem(skuId, false);
			}
			// The list was changed in place, so posting the same instance is what tells observers
			// about the batch.
			mSelectedItems.postValue(mSelectedItems.getValue());
		}
	}

	public void toggleSelectedItem(Long sku) {
        toggleSelectedItem(sku, true);
	}

    /**
     * remove returns false when the SKU was absent, in which case it is added, so one call flips
     * membership. Example: selection [10, 20]; toggling 20 gives [10], then toggling 30 gives [10,
     * 30]. With triggerEvent false the change is left unposted for the caller to post.
     */
    private void toggleSelectedItem(Long sku, boolean triggerEvent) {
        List<Long> selectedItems = mSelectedItems.getValue();
        if (selectedItems == null) {
            selectedItems = new LinkedList<>();
        }
        if (!selectedItems.remove(sku)) {
            selectedItems.add(sku);
        }
        if (triggerEvent) {
            mSelectedItems.postValue(selectedItems);
        }
    }

    /**
     * Enabled only when at least one SKU is selected and none of them maps to an edit-list item
     * that carries customizations; SKUs not found in the edit list don't block it. Example:
     * selection [5, 7] where item 7 has customizations gives false; an empty selection gives
     * false.
     */
    public boolean shouldEnableBuylaterButton() {
		List<Long> selectedItems = mSelectedItems.getValue();
		if (CollectionExtensions.isNotEmpty(selectedItems)) {
			return !CollectionsKt.any(selectedItems, sku -> {
				CartItemBO cartItemBO = CartUtils.findCartItem(sku, mCartItemEditListLiveData.getValue());
				return cartItemBO != null && cartItemBO.getCustomizations() != null;
			});
		}
    	return false;
	}

    public SingleLiveEvent<String> getToastLiveEvent() {
        return mToastLiveEvent;
    }

    public LiveData<CartNavigation> getNavigationLiveEvent() {
        return mNavigationLiveEvent;
    }

    public MutableLiveData<Resource> getGenericLoaderLiveData() {
        return mGenericLoaderLiveData;
    }

    /**
     * Asks the repository for the cart with both flags true, unlike getShoppingCart, which uses
     * the no-argument overload; requestSponsorPayment uses this same call to refresh the cart.
     */
    public LiveData<Resource<ShopCartBO>> getConsolidatedShoppingCart() {
        return mCartRepository.getShoppingCart(true, true);
    }

    public LiveData<Resource<ShopCartBO>> getShoppingCart() {
        return mCartRepository.getShoppingCart();
    }

    public LiveData<Resource<TeenPaySponsorBO>> getCurrentSponsor() {
        return mTeenPayRepository.getCurrentSponsorLiveData();
    }

    public LiveData<List<CartItemBO>> getCartItemEditListLiveData() {
        return mCartItemEditListLiveData;
    }

    public LiveData<Boolean> getIsOnEditModeLiveData() {
        return mIsOnEditModeLiveData;
    }

    public CartItemBO getProvisionalSingleEditItem() {
        return provisionalSingleEditItem;
    }

    public void setProvisionalSingleEditItem(CartItemBO provisionalSingleEditItem) {
        this.provisionalSingleEditItem = provisionalSingleEditItem;
    }

    /**
     * Has a side effect: each call starts a counter refresh through updateWishlistSpot before
     * returning the LiveData.
     */
    public LiveData<Integer> getWishItemCount() {
        updateWishlistSpot();
        return mWishItemCount;
    }

    public LiveData<Resource<Long>> getTeenPayRequestResult() {
        return mTeenPayRequestResult;
    }

    /**
     * Entering edit mode snapshots the current cart items into the edition helper and logs an
     * analytics event; leaving through here discards the helper state without reporting, unlike
     * onEditModeFinish, which reports before resetting.
     */
    public void setEditMode(boolean isEnabled) {
        mIsOnEditModeLiveData.postValue(isEnabled);

        if (isEnabled) {
            initializeCartEditionHelper();
            mAnalyticsManager.trackEvent("checkout", "cesta", "modificar_cesta", null);
        } else {
            resetCartEditionHelper();
        }
    }

    public void setCheckoutStep(ProcedenceAnalyticsCheckoutStep checkoutStep) {
        if (checkoutStep != null) {
            this.checkoutStep = checkoutStep;
        }
    }

    public void resetCartEditionHelper() {
        cartEditionHelper.resetHelper();
    }

    /**
     * Returns the live staging array itself, so callers read and change the same SparseArray this
     * class flushes.
     */
    public SparseArray<CartItemBO> getProvisionalDeleteItems() {
        return provisionalDeleteItems;
    }

    public SparseArray<CartItemBO> getProvisionalAddToWishlistItems() {
        return provisionalAddToWishlistItems;
    }

    /**
     * Does nothing when the cart LiveData has no value or no data yet, leaving the helper with
     * whatever it held before.
     */
    public void initializeCartEditionHelper() {
        if (getShoppingCart().getValue() != null && getShoppingCart().getValue().data != null) {
            cartEditionHelper.setUpHelper(getShoppingCart().getValue().data.getItems());
        }
    }

    public void onEditItems(List<CartItemBO> cartItemBOS) {
        mCartItemEditListLiveData.postValue(cartItemBOS);
    }

    /**
     * Replaces the edit list with the list returned by CartUtils.copyCartItemList, dropping edits
     * made since edit mode began.
     */
    public void restoreShoppingCartEditList() {
        List<CartItemBO> cartItemBOS = CartUtils.copyCartItemList();
        mCartItemEditListLiveData.postValue(cartItemBOS);
    }

    /**
     * Leaves edit mode, sends the edit list to the repository and reports the changes with
     * isOnEditMode false; the same edit-list value feeds both calls.
     */
    public void updateCart() {
        mIsOnEditModeLiveData.postValue(false);
        mCartRepository.updateShoppingCart(mCartItemEditListLiveData.getValue());
        onEditModeFinish(mCartItemEditListLiveData.getValue(), false);
    }

    /**
     * The item object passed in is changed: its quantity becomes 0 and its customizations are
     * removed before it is sent as a one-item delete. A null item shows the not-found error and
     * still calls updateCart, so edit mode ends either way.
     */
    public void deleteItem(CartItemBO cartItemBO) {
        if (cartItemBO != null) {
            trackDeleteItem(cartItemBO);
            cartItemBO.setQuantity(0L);
            cartItemBO.setCustomizations(null);
            List<CartItemBO> cartItemsToDelete = Collections.singletonList(cartItemBO);
            deleteCartItems(cartItemsToDelete);
        } else {
            showError(R.string.INIT_OBJECT_DATASET_NOT_FOUND);
            updateCart();
        }
    }

    /**
     * A deletion is an update with quantity 0. Each item is changed in place, and its itemSet flag
     * is set from isMultisizeSetBundle before the repository call.
     */
    public void deleteCartItems(List<CartItemBO> cartItems) {
        for (CartItemBO cartItemBO : cartItems) {
            cartItemBO.setQuantity(0L);
            cartItemBO.setItemSet(CartUtils.isMultisizeSetBundle(cartItemBO));
        }
        mCartRepository.updateCartItems(cartItems, null);
    }

	/**
	 * Returns early on an empty selection. Selected SKUs are matched against the repository cart,
	 * not the edit list, and SKUs without a match are skipped. Each found item is recorded in the
	 * edition helper and sent as a remove-from-cart analytics event before the single batch
	 * delete; the selection itself is left as it is.
	 */
	public void deleteSelectedItems() {
    	List<Long> selectedItems = mSelectedItems.getValue();
    	if (CollectionExtensions.isNullOrEmpty(selectedItems)) {
    		return;
    	}
		List<CartItemBO> shoppingCartItems = mCartRepository.getShoppingCartValue().getItems();
		List<CartItemBO> itemsToBeDeleted = new ArrayList<>(shoppingCartItems.size());
		for (Long itemSku : selectedItems) {
			CartItemBO cartItem = CartUtils.findCartItem(itemSku, shoppingCartItems);
			if (cartItem != null) {
				trackDeleteItem(cartItem);
				AnalyticsHelper.INSTANCE.onProductRemovedFromCart(cartItem, null, null, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
				itemsToBeDeleted.add(cartItem);
			}
		}
		deleteCartItems(itemsToBeDeleted);
	}

    /**
     * Sends all staged wishlist moves as one request with toast, move-all and direct flags off.
     * The staging array is then cleared whether or not anything was staged.
     */
    public void onAddProvisionalItemToWishlist(Activity activity) {
        if (provisionalAddToWishlistItems.size() > 0) {
            mustBlockLoadingDueToAddingToWishlist = true;
            // CollectionUtils.asList turns the SparseArray values into the list the request needs.
            addToWishlist(CollectionUtils.asList(provisionalAddToWishlistItems), false, false, false);
        }
        resetProvisionalPositions(false);
    }

    public void onAddToWishlist(Activity activity, CartItemBO item, boolean showToastAfterAdding, boolean moveAll) {
        onAddToWishlist(activity, item, showToastAfterAdding, moveAll, false);
    }

    /**
     * Three routes. If the product is already in the wishlist and only one per SKU is allowed, the
     * call removes it instead, acting as a toggle. Without buy-later the item is added to the
     * wishlist, and mustDeleteAfter becomes addToWishlist's direct flag. With buy-later it goes to
     * buy-later, except when both multi-wishlist resources are on and the user is logged out,
     * which opens login from the wishlist origin.
     */
    public void onAddToWishlist(Activity activity, CartItemBO item, boolean showToastAfterAdding, boolean moveAll, boolean mustDeleteAfter) {

        if (mWishCartManager.isProductInWishlist(item) && ResourceUtil.getBoolean(R.bool.only_can_add_one_product_to_wishlist_by_sku)) {
            deteleWishCartItem(item);
        } else {
            if (!AppConfiguration.isBuyLaterEnabled()) {
                addToWishlist(Collections.singletonList(item), showToastAfterAdding, moveAll, mustDeleteAfter);
            } else {
                if (!ResourceUtil.getBoolean(R.bool.buy_later_in_multiwishlist) || !ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) || mSessionData.isUserLogged()) {
                    addToBuyLater(item);
                } else {
                    navigationManager.goToLoginHome(activity, NavigationFrom.WISHLIST, null);
                }
            }
        }
    }

    /**
     * Opens the stock-notification flow with the selected size's coming-soon and back-soon flags;
     * nothing happens when the activity cannot be used.
     */
    public void onComingSoon(Activity activity, CartItemBO cartItem) {
        if (ViewUtils.canUse(activity)) {
            navigationManager.notifyProductStock(activity,
                    cartItem.getSku(),
                    cartItem.getSelectedSize().isComingSoon(),
                    cartItem.getSelectedSize().isBackSoon(),
                    cartItem.getCategoryId(),
                    cartItem.getParentId());
        }
    }

    /**
     * The item is deleted and edit mode closed before the repository cart is read, and that cart
     * and its item count are what the remove event receives.
     */
    public void onDeleteItem(CartItemBO item) {
        deleteItem(item);
        setEditMode(false);
        ShopCartBO shopCartBO = mCartRepository.getShoppingCartValue();
        AnalyticsHelper.INSTANCE.onProductRemovedFromCart(item, shopCartBO.getCartItemCount(), shopCartBO, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
    }

    /**
     * Sends all staged deletions as one update and raises the loading block flag. The staging
     * array is cleared at once, so an undo after this has nothing left to restore.
     */
    public void onDeleteProvisionalItem() {
        if (provisionalDeleteItems.size() > 0) {
            setMustBlockLoadingDueToDeleting(true);
            deleteCartItems(CollectionUtils.asList(provisionalDeleteItems));
            resetProvisionalPositions(true);
        }
    }

    /**
     * Deletes without staging, then reports the removal as a swipe if the cart still has items and
     * data.
     */
    public void onDeleteImmediately(CartItemBO cartItem) {
        deleteItem(cartItem);
        trackDeleteItemFromSlide(cartItem);
    }

    /**
     * Showing the undo prompt stages the item instead of acting; it waits in the SparseArray until
     * flushed or undone.
     */
    public void onUndoAddToWishlistShown(int productPosition, CartItemBO cartItem) {
        setProvisionalElements(productPosition, cartItem, false);
    }

    public void onUndoDeleteShown(int productPosition, CartItemBO cartItem) {
        setProvisionalElements(productPosition, cartItem, true);
    }

    /**
     * Undo only drops the staged entries; nothing had been sent, so nothing needs reverting on the
     * server.
     */
    public void onAddToWishlistUndone() {
        resetProvisionalPositions(false);
    }

    public void onDeleteUndone() {
        resetProvisionalPositions(true);
    }

    private void resetProvisionalPositions(boolean isForDeleteItems) {
        if (isForDeleteItems) {
            provisionalDeleteItems.clear();
        } else {
            provisionalAddToWishlistItems.clear();
        }
    }

    private void setProvisionalElements(int productPosition, CartItemBO cartItemBO, boolean isForDeleteItems) {
        if (isForDeleteItems) {
            provisionalDeleteItems.put(productPosition, cartItemBO);
        } else {
            provisionalAddToWishlistItems.put(productPosition, cartItemBO);
        }
    }

    /**
     * Passes false as the first argument, so continueDefault resets the checkout request in its
     * non-quick-buy branch.
     */
    public void goNext(boolean startFastSintStoreSelection) {
        goNext(false, startFastSintStoreSelection);
    }

    /**
     * Checks run in order and stop at the first failure, each ending the loader through showError:
     * out-of-stock items, a virtual gift card mixed with regular products, the mocaco quantity
     * limit when enabled, and a mixed virtual cart when the resource forbids it. Tracking runs
     * only after all checks pass.
     */
    public void goNext(boolean avoidCleaningCheckoutBeforeContinue, boolean fromFastSintStoreSelection) {
        // Loading is posted before the checks, so every early return has to end it through
        // showError.
        mGenericLoaderLiveData.postValue(Resource.loading());

        if (cartContainsProductsOutOfStock()) {
            showError(R.string.please_remove_cart_items_without_stock);
            return;
        }

        if (CartStockUtils.hasVirtualGiftCardAndRegularProductsInCart()) {
            showError(R.string.just_one_virtual_card_in_cart);
            return;
        }

        if (AppConfiguration.isMocacoUnitRestrictionEnabled()) {
            if (checkMocacoRestriction()) {
                return;
            }
        }

        if (!ResourceUtil.getBoolean(R.bool.permit_cart_with_products_and_gifts_cards)) {
            if (CartUtils.isVirtualCartWithMixedProducts()) {
                showError(R.string.no_permitted_cart_with_mixed_products);
                return;
            }
        }

        trackInitCartAdFlyer();

        trackNextClickEvent();

        // When a maximum order amount is configured, the total is checked first by a use case; an
        // empty value skips that check.
        final String limitForTotalOrder = AppConfiguration.getMaxAmountForOrderValue();
        if (!TextUtils.isEmpty(limitForTotalOrder)) {
            // The callback is typed with CallWsLaunchAppUC.ResponseValue; only whether it succeeds
            // matters, and the response itself is not read.
            mUseCaseHandler.execute(mCheckLimitForTotalUC, new CheckLimitForTotalUC.RequestValues(), new UseCase.UseCaseCallback<CallWsLaunchAppUC.ResponseValue>() {
                @Override
                public void onSuccess(CallWsLaunchAppUC.ResponseValue responseValue) {
                    continueDefault(avoidCleaningCheckoutBeforeContinue, fromFastSintStoreSelection);
                }

                @Override
                public void onError(UseCaseErrorBO useCaseError) {
                    // Code -99 gets the limit_for_total_order message built with the configured
                    // amount; other errors show their own description, or the default text when
                    // that is empty.
                    if (useCaseError.getCode().equals(-99)) {
                        UseCaseErrorBO limitError = new UseCaseErrorBO();
                        limitError.setDescription(ResourceUtil.getString(R.string.limit_for_total_order, limitForTotalOrder));
                        showError(limitError);
                    } else if(!TextUtils.isEmpty(useCaseError.getDescription())){
                        showError(useCaseError);
                    } else {
                        showError(R.string.default_error);
                    }
                }
            });
        } else {
            continueDefault(avoidCleaningCheckoutBeforeContinue, fromFastSintStoreSelection);
        }
    }

    /**
     * Public way back into the shipping-method check. It resets the checkout request unless the
     * last continueDefault stored a request to keep it.
     */
    public void onCheckVirtualGiftCardCondition() {
        if (!avoidCleaningCurrentCheckout) {
            mCartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
        }
        checkVirtualGiftCardCondition();
    }

    /**
     * A null list, meaning no cart or no items, counts as nothing out of stock, so goNext carries
     * on.
     */
    private boolean cartContainsProductsOutOfStock() {
        List<CartItemBO> cartItemBOList = getCartItems();
        if (cartItemBOList == null) {
            return false;
        }
        return CollectionExtensions.isNotEmpty(CartUtils.getProductsOutOfStock(cartItemBOList));
    }

    /**
     * Calls the repository's mocacoRestrictedProducts on the items, then scans them. When a
     * restricted item has quantity above 1, it posts the error with that item's reference and
     * returns true so goNext stops.
     */
    private boolean checkMocacoRestriction() {
        List<CartItemBO> cartItemBOList = getCartItems();

        if (cartItemBOList != null) {
            mCartRepository.mocacoRestrictedProducts(cartItemBOList);

            String mocacoRestrictedProductDescription = hasMoreThanOneLimitedMocaco(cartItemBOList);
            if (!TextUtils.isEmpty(mocacoRestrictedProductDescription)) {
                UseCaseErrorBO mocacoError = new UseCaseErrorBO();
                mocacoError.setDescription(ResourceUtil.getString(R.string.mocaco_restricction, mocacoRestrictedProductDescription));
                showError(mocacoError);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an empty item list and also when the repository cart is null, because the
     * NullPointerException from reading items of a null cart is caught; callers need only a null
     * check.
     */
    private List<CartItemBO> getCartItems() {
        try {
            ShopCartBO shopCart = mCartRepository.getShoppingCartValue();
            List<CartItemBO> cartItems = shopCart.getItems();
            return CollectionExtensions.areNotEmpty(cartItems) ? cartItems : null;
        } catch (NullPointerException ne) {
            AppUtilsObjects.logD("Cart items are null. This situation is not possible.");
            return null;
        }
    }

    /**
     * Stores the cleaning flag for later onCheckVirtualGiftCardCondition calls. Routes: logged out
     * goes to login with the loader ended; a FastSint second cart goes straight to the payment
     * methods list; quick buy runs the order preview; otherwise the checkout request is reset
     * unless kept, followed by FastSint store selection or the shipping-method check.
     */
    private void continueDefault(boolean avoidCleaningCheckout, boolean startFastSintStoreSelection) {
        avoidCleaningCurrentCheckout = avoidCleaningCheckout;

        if (!mSessionData.isUserLogged()) {
            mNavigationLiveEvent.postValue(CartNavigation.LOGIN);
            // Tells analytics that the coming login screen was opened from the cart.
            mAnalyticsManager.setNavigateFromCart(true);
            mGenericLoaderLiveData.postValue(Resource.success(null));
        } else {
            // Session flag marking that checkout has begun, set before any route is chosen.
            mSessionData.setData("USER_IS_IN_CHECKOUT_PROCESS", true);
            if (isFastSintSecondCart(startFastSintStoreSelection)) {
                mGenericLoaderLiveData.postValue(Resource.success());
                mNavigationLiveEvent.postValue(CartNavigation.PAYMENT_METHODS_LIST);
            } else {
                if (mSessionData.canBuyQuickly()) {
                    // The request carries a flag from the cart repository about the payment
                    // already set in the checkout. The preview's result is not read here; success
                    // only chooses between FastSint store selection and the quick-buy routing.
                    mUseCaseHandler.execute(mGetWsOrderPreviewUC, new GetWsOrderPreviewUC.RequestValues(mCartRepository.isGooglePaymentSetInCheckout()), new UseCaseUiCallback<GetWsOrderPreviewUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsOrderPreviewUC.ResponseValue responseValue) {
                            if (StoreUtils.isFastSintStoreSelected()) {
                                processFastSintShippingMethod(true);
                            } else {
                                navigateToNextQuickBuy();
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            // Moves on to the shipping-method check unless the redirection
                            // resource is on and the error key is ERR_BLOCKED_MAX_PACKAGE_STLOC,
                            // in which case the error is shown. A selected FastSint store takes
                            // priority over both.
                            boolean shouldGoToNextShippingOption = !(ResourceUtil.getBoolean(R.bool.enable_redirection_when_the_error_is_if_the_selected_store_is_disabled)
                                    && ERR_BLOCKED_MAX_PACKAGE_STLOC.equals(error.getKey()));

                            if (StoreUtils.isFastSintStoreSelected()) {
                                processFastSintShippingMethod(false);
                            } else if (shouldGoToNextShippingOption) {
                                onCheckVirtualGiftCardCondition();
                            } else {
                                showError(error);
                            }
                        }
                    });
                } else {
                    if (!avoidCleaningCheckout) {
                        mCartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
                    }

                    if (StoreUtils.isFastSintStoreSelected()) {
                        processFastSintShippingMethod(false);
                    } else {
                        checkVirtualGiftCardCondition();
                    }
                }
            }
        }
    }

    /**
     * True only when the caller asked for it, a FastSint store is already selected and the brand
     * starts FastSint in the cart; that route skips shipping and goes to payment methods.
     */
    private boolean isFastSintSecondCart(boolean startFastSintStoreSelection) {
        return startFastSintStoreSelection && StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart();
    }

    /**
     * Selects the stored FastSint store. Only SUCCESS with true data navigates: quick buy goes on
     * to the payment-data routing, otherwise order summary when a payment is selected or the
     * resource asks for it, else the payment methods list. ERROR shows the error.
     */
    private void processFastSintShippingMethod(boolean isQuickBuy) {
        mGenericLoaderLiveData.postValue(Resource.loading());
        fastSintCheckoutRepository.selectStore(StoreUtils.getFastSintStore(), resource -> {
            if (resource.status == Status.SUCCESS && Booleans.toPrimitive(resource.data)) {
                if (isQuickBuy) {
                    navigateToNextQuickBuy();
                } else {
                    if (mCartRepository.hasPaymentSelected() || ResourceUtil.getBoolean(R.bool.fast_sint_cart_should_step_directly_to_summary)) {
                        mNavigationLiveEvent.postValue(CartNavigation.ORDER_SUMMARY);
                    } else {
                        mNavigationLiveEvent.postValue(CartNavigation.PAYMENT_METHODS_LIST);
                    }
                }
            } else if (resource.status == Status.ERROR) {
                showError(resource.error);
            }
        });
    }

    /**
     * If exactly one shipping method comes back and its kind is mail, a bundle is built with
     * ShippingMethodUtils.getVirtualGiftCardShippingBundle, stored in the checkout request and in
     * the session, then sent through setShippingMethod. Example: [mail] goes to setShippingMethod;
     * [home] or [mail, home] go to navigateToNext. An error also falls back to navigateToNext.
     */
    private void checkVirtualGiftCardCondition() {
        mUseCaseHandler.execute(mGetWsShippingMethodsUC, new GetWsShippingMethodsUC.RequestValues(), new UseCase.UseCaseCallback<GetWsShippingMethodsUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsShippingMethodsUC.ResponseValue responseValue) {
                if (responseValue.getShippingMethods().size() == 1) {
                    final ShippingMethodBO shippingMethodBO = responseValue.getShippingMethods().get(0);
                    if ("mail".equals(shippingMethodBO.getKind())) {
                        final ShippingBundleBO shippingBundle = ShippingMethodUtils.getVirtualGiftCardShippingBundle(shippingMethodBO, cronosManager.hasCronosIntegractionActive());

                        // The request is read, given the bundle and written back through
                        // setCheckoutRequestBO, the same pattern the other shipping steps use.
                        CheckoutRequestBO checkoutRequestBO = mCartRepository.getChekoutRequestValue();
                        checkoutRequestBO.setShippingBundle(shippingBundle);
                        mCartRepository.setCheckoutRequestBO(checkoutRequestBO);
                        DIManager.getAppComponent().getSessionData().setData("SHIPPING_METHOD_SELECTED", shippingBundle);
                        setShippingMethod();
                    } else {
                        navigateToNext();
                    }
                } else {
                    navigateToNext();
                }
            }

            @Override
            public void onError(UseCaseErrorBO useCaseError) {
                navigateToNext();
            }
        });
    }

    /**
     * When the resource allows it and the cart already has shipping data, the route ends at order
     * summary: at once if that data has an address, or after fillShippingDataInfo completes it. In
     * every other case the route ends at shipping methods.
     */
    private void navigateToNext() {
        ShopCartBO shopCart = mCartRepository.getShoppingCartValue();
        ShippingBundleBO shippingBundle = shopCart.getShipping();
        if (ResourceUtil.getBoolean(R.bool.cart__go_to_summary_if_shipping_is_already_selected_in_order) && shippingBundle != null && shippingBundle.getShippingData() != null) {
            if (shippingBundle.getShippingData().getAddressBO() == null) {
                fillShippingDataInfo(shippingBundle);
            } else {
                CheckoutRequestBO checkoutRequestBO = mCartRepository.getChekoutRequestValue();
                checkoutRequestBO.setShippingBundle(shippingBundle);
                mCartRepository.setCheckoutRequestBO(checkoutRequestBO);
                finishNavigationToNext(CartNavigation.ORDER_SUMMARY);
            }
        } else {
            finishNavigationToNext(CartNavigation.SHIPPING_METHODS);
        }
    }

    private void fillShippingDataInfo(ShippingBundleBO shippingToFill) {
        actualShipping = shippingToFill;
        fillGroupedShippingMethodsInfo(actualShipping.getShippingMethodId());
    }

    private void fillGroupedShippingMethodsInfo(Long shippingMethodId) {
        // observeForever must be called on the main thread, hence runOnUi. The observer removes
        // itself after its first change, so each fill registers it once.
        LooperUtils.runOnUi(() -> shippingRepository.getShippingDateLiveData().observeForever(shippingMethodsObserver));
        // Starts the request whose result comes back through the shipping-date LiveData observed
        // above.
        shippingRepository.getShippingMethodGroupsById(shippingMethodId, false);
    }

    /**
     * Every checkout route ends here: navigation target, tunnel-started tracking, then loader
     * success.
     */
    private void finishNavigationToNext(CartNavigation cartNavigation) {
        mNavigationLiveEvent.postValue(cartNavigation);
        trackTunnelStarted();
        mGenericLoaderLiveData.postValue(Resource.success(null));
    }

    /**
     * Uses the session address id; success continues to the quick-buy routing, error ends the
     * loader with that error.
     */
    private void setShippingMethod() {
        String idShppingAdress = mSessionData.getAddress().getId();
        mUseCaseHandler.execute(mSetWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(idShppingAdress, false), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue responseValue) {
               navigateToNextQuickBuy();
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                showError(error);
           }
        });
    }

    /**
     * Scans payment data for cards of the Affinity or installment types that offer payment modes.
     * If the resource asks for choosing the mode first, the first such card, with Affinity numbers
     * cleared, goes as PAYMENT_DATA to payment methods; the goTiPaymentMeans flag stops later
     * matches. The start-always-in-shipping setting overrides every choice; otherwise, without a
     * payment-means target, the result is order summary.
     */
    private void navigateToNextQuickBuy() {
        List<PaymentDataBO> paymentDataList =  mCartRepository.getChekoutRequestValue().getPaymentBundle().getPaymentData();
        boolean goTiPaymentMeans = false;
        CartNavigation cartNavigation = null;
        if (CollectionExtensions.isNotEmpty(paymentDataList)) {

            for (PaymentDataBO paymentData : paymentDataList) {
                if (paymentData instanceof PaymentCardBO && !goTiPaymentMeans) {
                    PaymentCardBO paymentCardBO = (PaymentCardBO) paymentData;
                    String paymentMethodType = paymentCardBO.getPaymentMethodType();
                    boolean isAffinity = "Affinity".equals(paymentMethodType);
                    boolean isAffinityInstallments = "AffinityInstallments".equals(paymentMethodType);
                    boolean isAMEXInstallments = "AMEXInstallments".equals(paymentMethodType);
                    boolean isMasterCardInstallments = "MasterCardInstallments".equals(paymentMethodType);
                    boolean isVISAInstallments = "VISAInstallments".equals(paymentMethodType);
                    boolean hasInstallmentsOrAffinity = isAffinity || isAffinityInstallments || isAMEXInstallments || isMasterCardInstallments || isVISAInstallments;
                    List<PaymentModeBO> paymentModeBOs = paymentCardBO.getAvailablePaymentModes();

                    if (hasInstallmentsOrAffinity && paymentModeBOs != null && !paymentModeBOs.isEmpty()) {
                        if (ResourceUtil.getBoolean(R.bool.select_payment_mode_before_go_to_summary_after_wallet_payment_selection)) {
                            goTiPaymentMeans = true;
                            Bundle bundle = new Bundle();
                            clearAffinityCardNumber(paymentCardBO, paymentMethodType);
                            bundle.putParcelable("PAYMENT_DATA", paymentData);
                            // Arguments are put on the enum constant, which is a single shared
                            // instance of CartNavigation.
                            CartNavigation.PAYMENTH_METHODS.setArgs(bundle);
                            cartNavigation = CartNavigation.PAYMENTH_METHODS;
                        } else {
                            cartNavigation = CartNavigation.ORDER_SUMMARY;
                        }
                    }
                }
            }
        }

        if (AppConfiguration.isStartCheckoutAlwaysInShippingMethodsEnabled()) {
            cartNavigation = CartNavigation.SHIPPING_METHODS;
        } else if (!goTiPaymentMeans) {
            cartNavigation = CartNavigation.ORDER_SUMMARY;
        }

        if (cartNavigation != null) {
            finishNavigationToNext(cartNavigation);
        }
    }

    /**
     * Only Affinity and AffinityInstallments cards lose their number; the other installment types
     * keep it. The card is changed in place before it is put in the bundle.
     */
    private void clearAffinityCardNumber(PaymentCardBO paymentCardBO, String paymentMethodType) {
        boolean isAffinity = "Affinity".equals(paymentMethodType);
        boolean isAffinityInstallments = "AffinityInstallments".equals(paymentMethodType);
        if (isAffinity || isAffinityInstallments) {
            paymentCardBO.setNumber(null);
        }
    }

    private void showError(int message) {
        UseCaseErrorBO error = new UseCaseErrorBO();
        error.setDescription(ResourceUtil.getString(message));
        showError(error);
    }

    /**
     * Always posts a new error object: a null error or an empty description falls back to the
     * default error text, and the key is carried over (null for a null error). No other field of
     * the original is copied.
     */
    private void showError(UseCaseErrorBO error) {
        UseCaseErrorBO internalError = new UseCaseErrorBO();

        String description = error != null && StringExtensions.isNotEmpty(error.getDescription()) ? error.getDescription() : ResourceUtil.getString(R.string.default_error);
        String key = error != null ? error.getKey() : null;

        internalError.setDescription(description);
        internalError.setKey(key);
        mGenericLoaderLiveData.postValue(Resource.error(internalError));
    }

    public void onCartEditListChange(List<CartItemBO> items) {
        mCartItemEditListLiveData.postValue(items);
    }

    public void trackNextClickEvent() {
        AnalyticsHelper.INSTANCE.onCheckOutFlowStarted(AnalyticsUtil.getShopCart());
        AnalyticsHelper.INSTANCE.onCartNextClicked();
    }

    /**
     * Only items with an id are recorded; the helper uses these ids in the change report.
     */
    public void trackDeleteItem(CartItemBO cartItemBO) {
        if (cartItemBO != null && cartItemBO.getId() != null) {
            cartEditionHelper.addDeletedItem(cartItemBO.getId());
        }
    }

    /**
     * Reported only when the repository cart has items and the cart LiveData holds data.
     */
    public void trackDeleteItemFromSlide(CartItemBO cartItemBO) {
        if (ObjectUtils.noneIsNull(getCartItems(), getShoppingCart().getValue() != null ? getShoppingCart().getValue().data : null)) {
            AnalyticsHelper.INSTANCE.onProductRemovedFromCartFromSwipe(cartItemBO, mCartRepository.getShoppingCartValue());
        }
    }

    private void trackTunnelStarted() {
        AnalyticsHelper.INSTANCE.onTunnelStarted();
    }

    public void trackCartItemAddedToBuyLater(CartItemBO cartItem) {
        AnalyticsHelper.INSTANCE.onCartItemAddedToBuyLater(cartItem);
    }

    public void trackAddToBuyLaterItems(List<CartItemBO> cartItems) {
        for (CartItemBO cartItem : cartItems) {
            trackCartItemAddedToBuyLater(cartItem);
        }
    }

    /**
     * Handles one change and removes itself at the end. ERROR sends the user to shipping methods.
     * SUCCESS completes actualShipping's data through FillShippingInfoUC; on success that bundle,
     * with the received string as description, is stored in the checkout request and order summary
     * opens, and on failure shipping methods opens.
     */
    private final Observer<? super Resource<String>> shippingMethodsObserver = new Observer<Resource<String>>() {
        @Override
        public void onChanged(final Resource<String> data) {
            if (data != null) {
                switch (data.status) {
                    case ERROR:
                        finishNavigationToNext(CartNavigation.SHIPPING_METHODS);
                        break;
                    case SUCCESS:
                        mUseCaseHandler.execute(fillShippingInfoUC, new FillShippingInfoUC.RequestValue(actualShipping.getShippingData()), new UseCase.UseCaseCallback<FillShippingInfoUC.ResponseValue>() {
                            @Override
                            public void onSuccess(FillShippingInfoUC.ResponseValue responseValue) {
                                CheckoutRequestBO checkoutRequestBO = mCartRepository.getChekoutRequestValue();
                                actualShipping.setShippingData(responseValue.getShipping());
                                // data.data is the string delivered on the shipping-date LiveData,
                                // stored as the bundle's description.
                                actualShipping.setDescription(data.data);
                                checkoutRequestBO.setShippingBundle(actualShipping);
                                mCartRepository.setCheckoutRequestBO(checkoutRequestBO);
                                finishNavigationToNext(CartNavigation.ORDER_SUMMARY);
                            }

                            @Override
                            public void onError(UseCaseErrorBO useCaseError) {
                                finishNavigationToNext(CartNavigation.SHIPPING_METHODS);
                            }
                        });
                        break;
                }
            }
            shippingRepository.getShippingDateLiveData().removeObserver(shippingMethodsObserver);
        }
    };

    /**
     * Builds one wishlist request. Each item becomes a new CartItemBO with only id, SKU and
     * quantity. With the first-size resource on, the SKU becomes the first size of the selected
     * colour and the id takes the same value. Under the one-per-SKU rule quantity is 0 for a SKU
     * already in the wishlist and 1 otherwise, and items already in the request are skipped, using
     * the DTO's equals. Without the rule quantity is at least 1: 0 becomes 1, 3 stays 3.
     */
    public void addToWishlist(List<CartItemBO> items, boolean showToast, boolean moveAll, boolean direct ) {
        if (CollectionExtensions.isNotEmpty(items)) {
            mGenericLoaderLiveData.postValue(Resource.loading());
            CartRequestDTO cartRequestDTO = new CartRequestDTO();
            for (CartItemBO item : items) {
                long skuId = item.getSku();
                long productId = item.getId();
                if (ResourceUtil.getBoolean(R.bool.wishlist_always_add_the_first_size)) {
                    skuId = ProductUtils.getFirstSizeofColorSelected(item);
                    productId = skuId;
                }
                CartItemBO itemToAdd = new CartItemBO();
                itemToAdd.setId(productId);
                itemToAdd.setSku(skuId);
                if (ResourceUtil.getBoolean(R.bool.only_can_add_one_product_to_wishlist_by_sku)) {
                    long quantity = mWishCartManager.isProductInWishlist(skuId) ? 0 : 1;
                    itemToAdd.setQuantity(quantity);
                } else {
                    itemToAdd.setQuantity(Math.max(1L, item.getQuantity()));
                }
                CartItemDTO itemDto = CartItemMapper.boToRequestDTO(itemToAdd);
                boolean shouldBeAdded = true;
                if (ResourceUtil.getBoolean(R.bool.only_can_add_one_product_to_wishlist_by_sku)) {
                    shouldBeAdded = !cartRequestDTO.getCartItems().contains(itemDto);
                }
                CollectionExtensions.addIf(cartRequestDTO.getCartItems(), shouldBeAdded, itemDto);
            }
            // On success, cart items are deleted: always when the animation resource is off, and
            // only with the direct flag when it is on. Then the selection is cleared, the loader
            // ended, a WishCartReceivedEvent posted on the Otto bus and the counter refreshed.
            mUseCaseHandler.execute(mUpdateWsWishlistUC, new UpdateWsWishlistUC.RequestValues(cartRequestDTO, true), new UseCaseUiCallback<WishCartUseCaseWS.ResponseValue>() {
                @Override
                protected void onUiSuccess(WishCartUseCaseWS.ResponseValue responseValue) {
                    if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist)) {
                        updatedWishlistLiveData.postValue(items);
                        if (direct) {
                            for (CartItemBO item: items) {
                                deleteItem(item);
                            }
                        }
					} else {
                        for (CartItemBO item: items) {
                            deleteItem(item);
                        }
                    }

                    clearSelectedItems();

                    mGenericLoaderLiveData.postValue(Resource.success());
					mBus.post(new WishCartReceivedEvent());

                    updateWishlistSpot();
                    if (showToast) {
                        // The plural toast counts the input items, so 3 items give quantity 3 even
                        // if duplicates were left out of the request.
                        mToastLiveEvent.postValue(ResourceUtil.getQuantityString(R.plurals.cart__n_product_added_to_wishlist, items.size(), items.size()));
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO error) {
                    showError(error);
                }
            });
        }
    }

    public void addToBuyLater(CartItemBO item) {
        addToBuyLaterMultiWishlist(item);
    }

    /**
     * Posts loading, starts the buy-later request and then deletes the cart item and refreshes the
     * counter straight away; the LiveData returned by the request is not observed.
     */
    private void addToBuyLaterMultiWishlist(CartItemBO item) {
        mGenericLoaderLiveData.postValue(Resource.loading());
        addItemToBuyLater(item.getSku(), item.getParentId());
        restoreListAfterAddToBuyLater(item);
    }

    private void restoreListAfterAddToBuyLater(CartItemBO item) {
        deleteItem(item);
        updateWishlistSpot();
    }

    /**
     * Asks the repository to add quantity 1 of the SKU under its parent id.
     */
    private <T extends Resource> LiveData<T> addItemToBuyLater(long sku, long parentId) {
        return wishlistRepository.addItemToBuyLater(sku, parentId, 1, null);
    }

    /**
     * Without buy-later the count comes straight from the wish cart manager; with buy-later it is
     * refreshed only in the multi-wishlist setup.
     */
    public void updateWishlistSpot() {
        if (AppConfiguration.isBuyLaterEnabled()) {
            updateWishlistSpotBuyLater();
        } else {
            mWishItemCount.postValue(mWishCartManager.getWishCartItemCount());
        }
    }

    /**
     * Removes the item from the wishlist: ERROR shows the error, any other status except LOADING
     * ends the loader, and null is ignored.
     */
    public void deteleWishCartItem(CartItemBO item) {
		mGenericLoaderLiveData.postValue(Resource.loading());
		wishlistRepository.deteleWishCartItem(item, new RepositoryCallback<WishCartBO>() {
			@Override
			public void onChange(Resource<WishCartBO> data) {
				if (data != null && data.status == Status.ERROR) {
					showError(data.error);
				} else if (data != null && data.status != Status.LOADING) {
					mGenericLoaderLiveData.postValue(Resource.success());
				}
			}
		});
    }

    /**
     * The repository is given the counter LiveData and writes the new count into it.
     */
    private void updateWishlistSpotBuyLater() {
        if (ResourceUtil.getBoolean(R.bool.buy_later_in_multiwishlist)) {
            wishlistRepository.requestCounterBuylaterItems(mWishItemCount);
        }
    }

    /**
     * Cancels the TeenPay order for the current cart id; only SUCCESS with true data ends the
     * loader and navigates back.
     */
    public void cancelTeenPay() {
        mGenericLoaderLiveData.postValue(Resource.loading());
        mTeenPayRepository.cancelOrder(mCartRepository.getShoppingCartValue().getId(), new RepositoryCallback<Boolean>() {
            @Override
            public void onChange(Resource<Boolean> data) {
                if (Status.SUCCESS.equals(data.status) && data.data) {
                    mGenericLoaderLiveData.postValue(Resource.success(null));
                    mNavigationLiveEvent.postValue(CartNavigation.BACK);
                }
            }
        });
    }

    /**
     * Tracked only when the cart, its total and its id are all present.
     */
    private void trackInitCartAdFlyer() {
        ShopCartBO shopCart = mCartRepository.getShoppingCartValue();
        if (shopCart != null && shopCart.getTotalOrder() != null && shopCart.getId() != null) {
            appsFlyerManager.trackInitCart(shopCart);
        }
    }

    private void trackTeenPayRequest() {
        if (mAnalyticsManager != null) {
            mAnalyticsManager.trackEvent("checkout", "cesta", "tramitar_compra_compartida", "");
        }
    }

    public void trackRecentProductClick(RecentProductBO recentProductBO, CartType cartType) {
        AnalyticsHelper.INSTANCE.onCartRecentProductClicked(recentProductBO, cartType);
    }

    /**
     * Gives the helper the after-edit list, reports the difference from the entry snapshot
     * together with the cart, item count, wish cart and checkout step, then resets the helper so
     * the next edit starts clean.
     */
    public void onEditModeFinish(List<CartItemBO> itemList, Boolean isOnEditMode) {
        cartEditionHelper.setItemsAfterEdition(itemList);
        AnalyticsHelper.INSTANCE.trackChangesInCart(cartEditionHelper, mCartRepository.getShoppingCartValue(), mCartRepository.getShopCartItemCountValue(), AnalyticsUtil.getWishCart(), isOnEditMode, checkoutStep);
        resetCartEditionHelper();
    }

    public LiveData<Resource<List<PromoCodeBO>>> getPromotionStatus() {
        return mPromotionRepository.getPromotion();
    }

    public void clearPromotion() {
        mPromotionRepository.clearPromotion();
    }

    /**
     * No request is made without an order id, but the tracking event is sent either way. On
     * success the cart is requested again with both flags true before the result, carrying the
     * order id, is set. setValue is used for the loading state, so callers must be on the main
     * thread.
     */
    public void requestSponsorPayment(TeenPaySponsorBO selectedSponsorBO) {
        final Long orderId = mCartRepository.getShoppingCartValue().getId();
        if (orderId != null) {
            mTeenPayRequestResult.setValue(Resource.loading());
            mUseCaseHandler.execute(mPostTeenPayRequestPaymentUC,
                    new PostTeenPayRequestPaymentUC.RequestValues(orderId, selectedSponsorBO.getMId()),
                    new UseCaseUiCallback<PostTeenPayRequestPaymentUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(PostTeenPayRequestPaymentUC.ResponseValue responseValue) {
                            mCartRepository.getShoppingCart(true, true);
                            mTeenPayRequestResult.setValue(Resource.success(orderId));
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            mTeenPayRequestResult.setValue(Resource.error(error));
                        }
                    });
        }
        trackTeenPayRequest();
    }

    public void filterMocacos(List<CartItemBO> items) {
        mCartRepository.mocacoRestrictedProducts(items);
    }

    /**
     * Clears stored wallet orders first, then the cart repository.
     */
    public void clearTeenPayOrder() {
        WalletOrderDAO.clearOrders();
        mCartRepository.clear();
    }

    /**
     * Returns the display reference of the first restricted item with quantity above 1, or an
     * empty string when there is none; the loop condition stops at the first match. Example:
     * restricted items with quantities [1, 2, 3] give the second item's reference.
     */
    private String hasMoreThanOneLimitedMocaco(List<CartItemBO> items) {
        String descriptionMocaco = "";
        boolean hasMoreThanOneLimitedMocaco = false;
        if (CollectionExtensions.isNotEmpty(items)) {
            int itemsSize = items.size();
            for (int i = 0; i < itemsSize && !hasMoreThanOneLimitedMocaco; i++) {
                if ((items.get(i).isMocacoRestricted()) && (items.get(i).getQuantity() > 1)) {
                    hasMoreThanOneLimitedMocaco = true;
                    descriptionMocaco = items.get(i).getDisplayReference();
                }
            }
        }
        return descriptionMocaco;
    }

    /**
     * Removes items with a null id in place; the loop runs backwards so a removal doesn't shift
     * the indexes still to visit.
     */
    public void cleanFakeItems(List<CartItemBO> items) {
        if (CollectionExtensions.isNotEmpty(items)) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getId() == null) {
                    items.remove(i);
                }
            }
        }
    }

    /**
     * Returns a new list without the staged deletions when undo is enabled; the input list is not
     * changed. Each removal uses equals and drops only the first equal element.
     */
    public List<CartItemBO> removeProvisionalItemDelete(List<CartItemBO> items) {
        List<CartItemBO> newItems = new LinkedList<>(items);
        if (provisionalDeleteItems != null && ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            for (int i = 0; i < provisionalDeleteItems.size(); i++) {
                newItems.remove(provisionalDeleteItems.valueAt(i));
            }
        }
        return newItems;
    }

    /**
     * With undo enabled, subtracts each staged deletion's price and clamps the result at zero.
     * Example: 50 with staged items priced 20 and 40 gives -10, returned as 0.
     */
    public float subtractProvisionalItemPrice(float initialPrice) {
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            if (provisionalDeleteItems.size() > 0) {
                for (int i = 0; i < provisionalDeleteItems.size(); i++) {
                    // keyAt followed by get reads the same entry as valueAt(i).
                    int key = provisionalDeleteItems.keyAt(i);
                    CartItemBO cartItemBO = provisionalDeleteItems.get(key);
                    initialPrice -= CartUtils.getCartItemPrice(cartItemBO, null);
                }
            }
        }
        return initialPrice <= 0 ? 0 : initialPrice;
    }

    /**
     * Sends every pending staged action: deletions, then wishlist moves, then the single-item edit
     * with no callback and a null edit-mode flag.
     */
    public void forceUndoableActionsToCompletion(Activity activity) {
        if (provisionalDeleteItems.size() > 0) {
            onDeleteProvisionalItem();
        }
        if (provisionalAddToWishlistItems.size() > 0) {
            onAddProvisionalItemToWishlist(activity);
        }
        if (provisionalSingleEditItem != null) {
            updateProvisionalSingleEditItem(null, null);
        }
    }

    /**
     * Same three conditions forceUndoableActionsToCompletion checks, so true here means that call
     * would send something.
     */
    public boolean hasPendingUndoableActions() {
        return provisionalAddToWishlistItems.size() > 0 || provisionalDeleteItems.size() > 0 || provisionalSingleEditItem != null;
    }

    public void cleanGooglePayDataTraces() {
        mCartRepository.cleanGooglePayDataTraces();
    }

    public String getNonFormattedPriceCartStringValue() {
        return mCartRepository.getNonFormattedPriceCartStringValue();
    }

    /**
     * Finds the cart item by product id and does nothing when none matches. Success ends the
     * loader and then runs updateCart, which leaves edit mode and reports the changes.
     */
    public void updateCustomizedProduct(long productId, CustomizationBO customization) {
        CartItemBO cartItemBO = getCartItemByProductId(productId);
        if (cartItemBO != null) {
            mCartRepository.updateCustomizedProduct(cartItemBO, customization, resource -> {
                if (resource.status == Status.LOADING) {
                    mGenericLoaderLiveData.setValue(Resource.loading());
                } else if (resource.status == Status.SUCCESS) {
                    mGenericLoaderLiveData.setValue(Resource.success());
                    updateCart();
                } else if (resource.status == Status.ERROR) {
                    mGenericLoaderLiveData.setValue(Resource.error(resource.error));
                }
            });
        }
    }

    /**
     * One update at a time: the flag blocks re-entry until SUCCESS or ERROR, and both clear the
     * pending item, but only SUCCESS reports the edit. The caller's callback, when given, receives
     * every status, LOADING included, after the loader is updated.
     */
    public void updateProvisionalSingleEditItem(RepositoryCallback<ShopCartBO> repositoryCallback, Boolean editModeFinish) {
        if (provisionalSingleEditItem != null && !mustBlockEditAction) {
            mustBlockEditAction = true;
            mCartRepository.updateCartItemSku(provisionalSingleEditItem, new RepositoryCallback<ShopCartBO>() {
                @Override
                public void onChange(Resource<ShopCartBO> resource) {
                    if (resource.status == Status.LOADING) {
                        mGenericLoaderLiveData.setValue(Resource.loading());
                    } else if (resource.status == Status.SUCCESS) {
                        mustBlockEditAction = false;
                        provisionalSingleEditItem = null;
                        mGenericLoaderLiveData.setValue(Resource.success());
                        onEditModeFinish(mCartItemEditListLiveData.getValue(), editModeFinish);
                    } else if (resource.status == Status.ERROR) {
                        mustBlockEditAction = false;
                        provisionalSingleEditItem = null;
                        mGenericLoaderLiveData.setValue(Resource.error(resource.error));
                    }
                    if (repositoryCallback != null) {
                        repositoryCallback.onChange(resource);
                    }
                }
            });
        }
    }

    /**
     * First item whose id equals the product id, or null when there is none or the cart has no
     * items.
     */
    private CartItemBO getCartItemByProductId(long productId) {
        CartItemBO cartItemBO = null;
        List<CartItemBO> cartItemBOList = getCartItems();
        if (CollectionExtensions.isNotEmpty(cartItemBOList)) {
            for (CartItemBO cartItem : cartItemBOList) {
                if (cartItem.getId() == productId) {
                    cartItemBO = cartItem;
                    break;
                }
            }
        }
        return cartItemBO;
    }

    /**
     * Returns a new LiveData that starts at loading and is set once: to the spot value parsed into
     * the given class, or to an error with code -1 when the call fails.
     */
    public <T> LiveData<Resource<T>> getBasketSpotInfo(Class<T> classtype) {
        QuaravoLiveData<Resource<T>> mspotLiveData = new QuaravoLiveData<>();
        mspotLiveData.setValue(Resource.loading());
        String basketSpot = ResourceUtil.getString(R.string.mspot__shopping_basket);
        mSpotsManager.getMSpotValue(basketSpot, true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String name, String value) {
                T basketSpotInfoBO = mSpotsManager.parseValue(value, classtype);
                mspotLiveData.setValue(Resource.success(basketSpotInfoBO));
            }

            @Override
            public void onCallFailed(String error) {
                UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO(-1, "There was an error retrieving Basket spot");
                mspotLiveData.setValue(Resource.error(useCaseErrorBO));
            }
        });
        return mspotLiveData;
    }

    /**
     * Clears the FastSint store when the brand starts FastSint in the cart and the caller does not
     * ask to keep it.
     */
    public void onStartCart(boolean keepFastSintStore) {
        if (BrandVar.startFastSintInCart()) {
            if (!keepFastSintStore) {
                StoreUtils.clearFastSintStore();
            }
        }
    }

    /**
     * Adds one unit of the chosen size with no customizations; a null product or size does
     * nothing.
     */
    public void addItemToCart(ProductBundleBO productBO, SizeBO selectedSize) {
        if (productBO != null && selectedSize != null) {
            CartItemBO cartItemBO = buildCartItem(productBO, selectedSize, 1L, productBO.getImageStyle(), null);
            mCartRepository.addToCart(cartItemBO);
        }
    }

    /**
     * The detailed form, used when the resource asks for it, adds inner id, category and colour
     * name and turns a null image style into an empty string; the short form passes the image
     * style as it is.
     */
    private CartItemBO buildCartItem(ProductBundleBO productBO, SizeBO selectedSize,
                                     long quantity, String imageStyle,
                                     List<CustomizationBO> customizations) {
        if (ResourceUtil.getBoolean(R.bool.send_detailed_cart_to_backend)) {
            CartItemBO cartItemBO = new CartItemBO(
                    productBO.getId(),
                    productBO.getInnerIdOrId(),
                    productBO.getCategoryId(),
                    selectedSize.getSku(),
                    quantity,
                    imageStyle != null ? imageStyle : "",
                    productBO.getCurrentColorName(),
                    customizations);
            return cartItemBO;
        } else {
            return new CartItemBO(
                    productBO.getId(),
                    selectedSize.getSku(),
                    quantity,
                    imageStyle,
                    customizations);
        }
    }
}

/*
 * Backs the cart's buy-later list: it loads a named wishlist, turns its items into cart items and
 * publishes them through one MediatorLiveData. Loading, deleting and adding items each run a use
 * case on the io dispatcher, then switch to the main dispatcher and make that use case's LiveData
 * the mediator's single source. The shared observer saves each successful wishlist in
 * detailWishlist, which deleteItems later edits, so deletion only has an effect after a load has
 * succeeded. Adding to the cart goes through a CartRepository callback that can go on to call
 * deleteItems.
 */
package es.braratra.elvatec.ui.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.data.SessionLiveData
import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartBuyLaterViewModel : ViewModel() {

    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var oldWishlistRepository: WishlistRepository
    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var dispatchers: AppDispatchers
    @Inject lateinit var sessionLiveData: SessionLiveData

    @Inject lateinit var updateWishlistUseCase: UpdateWishlistUseCase
    @Inject lateinit var getWishlistByNameUseCase: GetWishlistByNameUseCase
    @Inject lateinit var addItemsToWishlistBuyLaterUseCase: AddItemsToWishlistBuyLaterUseCase

    /**
     * Wishlist from the most recent successful result. deleteItems edits it in place and returns
     * early while it is null.
     */
    private var detailWishlist: WishlistBO? = null

    /**
     * Source currently attached to the mediator, kept so it can be detached before the next one is
     * attached.
     */
    private var lastWishlistDetailRequest: LiveData<AsyncResult<WishlistBO>> = MutableLiveData()

    /**
     * Publishes loading, a default error, or the cart items built from the loaded wishlist.
     */
    val wishlistProductListDetailMediatorLiveData = MediatorLiveData<Resource<List<CartItemBO>>>()


    init {
        // Injection runs during construction, so every lateinit field is set before any method can
        // use it.
        DIManager.getAppComponent().inject(this)
    }

    @JvmOverloads
    fun requestWishlistDetail(wishlistName: String, forceRefresh : Boolean = false): Job =
        viewModelScope.launch(dispatchers.io) {
            val result =
                getWishlistByNameUseCase(sessionData.store.id, wishlistName, forceRefresh)
            // MediatorLiveData.addSource and setting value both need the main thread, so the
            // source is attached only after switching away from io.
            withContext(dispatchers.main) {
                addSourceMediatorLiveData(result)
            }
        }

    /**
     * Adds the selected items to the Cart. If the param [deleteItemsAfterAdded] is true, the
     * selected items will be removed from this wishlist after being added to Cart.
     */
    fun addItemsToCart(
        selectedItems: List<CartItemBO>,
        updateWishlistQuantities: Boolean = false,
        deleteItemsAfterAdded: Boolean = false
    ) {
        // Tracking runs for every selected item before the request, whether or not the add later
        // succeeds.
        selectedItems.forEach { trackAddItemToCart(it) }

        val listener = object : RepositoryCallback<ShopCartBO> {
            override fun onChange(resource: Resource<ShopCartBO>) {
                // Removal from the wishlist happens only when the caller asked for it and the cart
                // add reported SUCCESS. Other statuses leave the wishlist unchanged.
                if (deleteItemsAfterAdded && resource.status == Status.SUCCESS) {
                    deleteItems(selectedItems.toMutableList())
                }
            }
        }

        cartRepository.addListToCart(selectedItems, listener)
    }

    fun deleteItems(selectedItems: List<CartItemBO>): Job =
        viewModelScope.launch(dispatchers.io) {
            val wishlist = detailWishlist ?: return@launch
            // Items are matched by comparing the cart item's sku with the wishlist item's
            // catentryId. For example, wishlist ids A, B, C with a selected sku B leave A and C.
            val newWishlistItems = wishlist.items
                .toMutableList()
                .filterNot { wishlistItem ->
                    selectedItems.any { cartItem -> cartItem.sku == wishlistItem.catentryId }
                }
                .toMutableList()

            // The held wishlist object is changed before the update call, so detailWishlist shows
            // the trimmed list even if the update fails.
            wishlist.items = newWishlistItems

            val result = updateWishlistUseCase(
                storeId = sessionData.store.id,
                wishlist = wishlist,
                oldName = wishlist.name
            )

            withContext(dispatchers.main) {
                addSourceMediatorLiveData(result)
            }
        }

    fun addItemsToBuyLater(
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String,
        shouldOverrideQuantity: Boolean
    ) = viewModelScope.launch(dispatchers.io) {
        // Every incoming item's quantity is overwritten with 1, which also changes the caller's
        // objects, before the use case receives them.
        val fakeQuantity = 1L
        val storeId = sessionData.store.id

        wishlistItems.forEach { wishlistItem ->
            wishlistItem.quantity = fakeQuantity
        }

        val result = addItemsToWishlistBuyLaterUseCase(
            storeId = storeId,
            wishlistItems = wishlistItems,
            wishlistName = wishlistName,
            shouldOverrideQuantity = shouldOverrideQuantity
        )

        withContext(dispatchers.main) { addSourceMediatorLiveData(result) }
    }

    private fun getWishListCartByProductIds(
        wlItemList: List<WishlistItemBO>,
        callback: (Resource<List<CartItemBO>>) -> Unit
    ) {
        // Each wishlist item becomes a WlItemBO built from its catentryId, quantity and productId,
        // in that order.
        val listWlItems = wlItemList.map { wlItem ->
            WlItemBO(
                wlItem.catentryId,
                wlItem.quantity,
                wlItem.productId)
        }

        val listener = object : RepositoryCallback<List<CartItemBO>> {
            override fun onChange(resource: Resource<List<CartItemBO>>) {
                callback(resource)
            }
        }

        // The repository takes an ArrayList, so the mapped list is copied into one.
        oldWishlistRepository.requestWishCartListByProductIds(
            ArrayList(listWlItems),
            listener
        )
    }

    /**
     * Replaces the previous source of wishlistProductListDetailMediatorLiveData with the given one
     */
    private fun addSourceMediatorLiveData(source: LiveData<AsyncResult<WishlistBO>>) {
        // Detaching the previous source means a slower, older request can no longer overwrite the
        // result of a newer one.
        wishlistProductListDetailMediatorLiveData.removeSource(lastWishlistDetailRequest)
        lastWishlistDetailRequest = source

        wishlistProductListDetailMediatorLiveData.addSource(source, wishlistDetailObserver)
    }

    /**
     * Observer for the SelectedWishlistBO.
     */
    private val wishlistDetailObserver: (AsyncResult<WishlistBO>) -> Unit = { resource ->
        when (resource.status) {
            AsyncResult.Status.SUCCESS -> {
                // The stored wishlist is replaced even when data is null, which then makes
                // deleteItems return early.
                detailWishlist = resource.data
                val wList = detailWishlist?.items

                // A null or empty item list publishes an empty success right away, with no
                // repository call.
                if (wList.isNullOrEmpty()) {
                    wishlistProductListDetailMediatorLiveData.value =
                        Resource.success(emptyList())
                } else {
                    // The repository's resource, including its own loading or error states,
                    // becomes the mediator's value as it stands.
                    getWishListCartByProductIds(wList) {
                        wishlistProductListDetailMediatorLiveData.value = it
                    }
                }
            }
            // Error and loading results are mapped to the matching Resource states and carry no
            // data.
            AsyncResult.Status.ERROR ->
                wishlistProductListDetailMediatorLiveData.value = Resource.defaultError()

            AsyncResult.Status.LOADING ->
                wishlistProductListDetailMediatorLiveData.value = Resource.loading()

            else -> {}
        }
    }

    fun trackBuyLaterTabClick(itemsCount: Int) {
        // A count above zero reports PRODUCT_LIST, while zero or a negative count reports
        // EMPTY_CART. For example, 3 gives PRODUCT_LIST and 0 gives EMPTY_CART.
        AnalyticsHelper.onCartSavedProductClicked(if (itemsCount > 0) CartType.PRODUCT_LIST else CartType.EMPTY_CART)
    }

    fun trackBuyLaterDeleteItem(cartItem: CartItemBO){
        AnalyticsHelper.onBuyLaterDeleteProduct(cartItem)
    }

    fun trackAddItemToCart(cartItem: CartItemBO){
        // Every item added from this screen is tagged with the CART_BUY_LATER origin.
        AnalyticsHelper.onBuyLaterAddItemToCart(cartItem, ProcedenceAnalyticList.CART_BUY_LATER)
    }

    fun trackBuyLaterProductClick(
        cartItem: CartItemBO,
    ) = AnalyticsHelper.onCartItemClicked(cartItem, true)


    /**
     * The caller supplies the cart type, and this method passes it through unchanged.
     */
    fun trackBuyLaterRecentProductClick(recentProductBO: RecentProductBO,cartType: CartType) =
        AnalyticsHelper.onCartRecentProductClicked(recentProductBO,cartType)

}

/*
 * Keeps the state of a wishlist screen. It loads a wishlist through GetWishlistUseCase, turns its
 * items into CartItemBO entries through the older WishlistRepository, and publishes the result in
 * wishlistProductListDetailMediatorLiveData. Deleting items, changing quantities and dropping
 * out-of-stock items all edit the cached detailWishlist, save it with UpdateWishlistUseCase, and
 * attach the returned LiveData as the mediator's only source. Each of these jobs runs the use case
 * on the io dispatcher and swaps sources on the main dispatcher. Cart additions go to
 * CartRepository, which reports progress through loadingFullScreenLiveData.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishlistViewModel : ViewModel() {

    @Inject
    lateinit var oldWishlistRepository: WishlistRepository

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var getWishlistUseCase: GetWishlistUseCase

    @Inject
    lateinit var updateWishlistUseCase: UpdateWishlistUseCase

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var sessionData: SessionData

    /**
     * Starts as an empty list in init, and clearSelectedItems resets it to empty.
     */
    val selectedItems: QuaravoLiveData<List<String>> = QuaravoLiveData()

    // region WishlistBO
    val wishlistProductListDetailMediatorLiveData: MediatorLiveData<Resource<List<CartItemBO>>> = MediatorLiveData()

    /**
     * Exposed read-only through getWishlistDetail. It uses postValue, so the observer's success
     * branch may set it from any thread.
     */
    private val wishlistDetail: MutableLiveData<WishlistBO> = MutableLiveData()
    /**
     * The last successful wishlist, shared by all mutating jobs. It is null until the first
     * SUCCESS. While it is null, deleteItems and updateWishlist do nothing, and
     * addAllWishlistToCart adds every item without pruning.
     */
    private var detailWishlist: WishlistBO? = null
    /**
     * Starts as an empty LiveData so the first removeSource call has something to remove. It
     * always holds the current source, so each new request replaces the old one instead of adding
     * another observer to the mediator.
     */
    private var lastWishlistDetailRequest: LiveData<AsyncResult<WishlistBO>> = MutableLiveData()

    /**
     * Maps AsyncResult states onto Resource. A success with null or empty items gives an empty
     * success list at once. Otherwise the mediator keeps its previous value until the repository's
     * callback delivers the resolved cart items.
     */
    private val wishlistDetailObserver: (AsyncResult<WishlistBO>) -> Unit = { resource ->
        when (resource.status) {
            AsyncResult.Status.SUCCESS -> {
                detailWishlist = resource.data
                wishlistDetail.postValue(detailWishlist)
                if (resource.data?.items.isNullOrEmpty()) {
                    wishlistProductListDetailMediatorLiveData.value = Resource.success(mutableListOf())
                } else {
                    getWlWishCartLiveDataByProductIds(resource.data!!.items) {
                        wishlistProductListDetailMediatorLiveData.value = it
                    }
                }
            }
            AsyncResult.Status.LOADING -> {
                wishlistProductListDetailMediatorLiveData.value = Resource.loading()
            }
            AsyncResult.Status.ERROR -> {
                wishlistProductListDetailMediatorLiveData.value = Resource.defaultError()
            }
            else -> {}
        }

    }

    // endregion

    init {
        // This must run before the property initializers below, which read the injected
        // repositories. Kotlin runs initializers and init blocks in the order they are written, so
        // moving those properties above this block would touch uninitialized lateinit fields.
        DIManager.getAppComponent().inject(this)
        selectedItems.value = listOf()
    }

    // region Wishlist
    private val wlWishCartLiveDataSource: UserLinkedCacheLiveData<Resource<List<WishCartBO>>> = oldWishlistRepository.getWlWishCartLiveData(
             0
    )
    // endregion

    // region CART
    val shopCartLiveData: LiveData<Int> = cartRepository.shopCartItemCount
    // endregion

    val loadingFullScreenLiveData: QuaravoLiveData<Resource<Int>> = QuaravoLiveData()

    fun getWishlistDetail(): LiveData<WishlistBO> = wishlistDetail

    val shopCartResourceLiveData: LiveData<Resource<ShopCartBO>>
        get() = cartRepository.shoppingCart

    /**
     * Starts a sync every time it is called but always returns the same LiveData, so observers see
     * the refreshed data when it arrives.
     */
    fun getWlWishCartLiveData(): UserLinkedCacheLiveData<Resource<List<WishCartBO>>> {
        // Sync data
        oldWishlistRepository.requestWishCartListData(0)
        return wlWishCartLiveDataSource
    }

    fun clearSelectedItems() {
        selectedItems.value = listOf()
    }

    /**
     * Each WishlistItemBO becomes a WlItemBO of catentryId, quantity and productId. The !! below
     * throws if the repository ever reports a null resource.
     */
    fun getWlWishCartLiveDataByProductIds(
        wlItemList: List<WishlistItemBO>,
        callback: (Resource<List<CartItemBO>>) -> Unit
    ) {
        val wishlistItems = wlItemList.map { WlItemBO(it.catentryId, it.quantity, it.productId) }
        oldWishlistRepository.requestWishCartListByProductIds(
            wishlistItems,
            object : RepositoryCallback<List<CartItemBO>> {
                override fun onChange(resource: Resource<List<CartItemBO>>?) {
                    callback(resource!!)
                }
            })
    }

    /**
     * Shorthand with forceRefresh and isBuyLater both false.
     */
    fun requestWishlistDetail(wishlistName: String): Job {
        return requestWishlistDetail(wishlistName, false)
    }

    fun requestWishlistDetail(wishlistName: String, forceRefresh: Boolean): Job {
        return requestWishlistDetail(wishlistName, forceRefresh, false)
    }

    fun requestWishlistDetail(
        wishlistName: String,
        forceRefresh: Boolean,
        isBuyLater: Boolean
    ): Job {
        // MediatorLiveData's addSource and removeSource must be called on the main thread, so only
        // the use case call stays on io.
        return viewModelScope.launch(dispatchers.io) {
            val data = getWishlistUseCase.invoke(sessionData.store.id, wishlistName, forceRefresh, isBuyLater)
            withContext(dispatchers.main) {
                wishlistProductListDetailMediatorLiveData.removeSource(lastWishlistDetailRequest)
                lastWishlistDetailRequest = data
                wishlistProductListDetailMediatorLiveData.addSource(data, wishlistDetailObserver)
            }
        }
    }

    /**
     * Adds the loaded items to the cart. Items are removed from the wishlist after adding only
     * when its name equals the buy-later identifier. Example: items A in stock and B out of stock,
     * with a known wishlist. B is removed from the saved wishlist, the mediator is re-attached,
     * then only A goes to the cart.
     */
    fun addAllWishlistToCart(): Job {
        return viewModelScope.launch(dispatchers.io) {
            val items = wishlistProductListDetailMediatorLiveData.value?.data ?: listOf()
            val outOfStockItems = items.filter { it.availability == StockStatus.OUT_OF_STOCK }
            val wishlist = detailWishlist
            if (outOfStockItems.isNullOrEmpty() || wishlist == null) {
                addItemsToCart(
                    selectedItems = items,
                    deleteItemsAfterAdded = wishlist?.name == "buy_later_wishlist_name_identifier"
                )
            } else {
                val wishlistItems = wishlist.items.toMutableList()
                // Items are matched by CartItemBO.sku against WishlistItemBO.catentryId.
                wishlistItems.removeAll { wItem ->
                    outOfStockItems.any { it.sku == wItem.catentryId }
                }
                // This changes the object also held in detailWishlist, so the cache reflects the
                // change before the server replies.
                wishlist.items = wishlistItems
                val data =
                    updateWishlistUseCase.invoke(sessionData.store.id, wishlist, wishlist.name)
                withContext(dispatchers.main) {
                    wishlistProductListDetailMediatorLiveData.removeSource(lastWishlistDetailRequest)
                    lastWishlistDetailRequest = data
                    wishlistProductListDetailMediatorLiveData.addSource(data, wishlistDetailObserver)
                }

                addItemsToCart(
                    items
                        .toMutableList()
                        .apply {
                            removeAll { it.availability == StockStatus.OUT_OF_STOCK }
                        },
                    deleteItemsAfterAdded = wishlist.name == "buy_later_wishlist_name_identifier"
                )
            }
        }
    }

    /**
     * The callback may fire once per status. Each call updates the full-screen loading state with
     * the number of items sent. Deletion starts only on SUCCESS and only when
     * deleteItemsAfterAdded is set.
     */
    fun addItemsToCart(
        selectedItems: List<CartItemBO>,
        updateWishlistQuantities: Boolean = false,
        deleteItemsAfterAdded: Boolean = false
    ) {
        val selectedItemsCount = selectedItems.size
        cartRepository.addListToCart(
            selectedItems,
            object : RepositoryCallback<ShopCartBO> {
                override fun onChange(resource: Resource<ShopCartBO>) {
                    notifyLoadingFullScreenLiveData(resource.status, selectedItemsCount)
                    if (deleteItemsAfterAdded && resource.status == Status.SUCCESS) {
                        deleteItems(selectedItems.toMutableList())
                    }
                }
            }
        )
    }

    /**
     * Returns a completed Job without changes when no wishlist detail has loaded yet.
     */
    fun deleteItems(selectedItems: MutableList<CartItemBO>): Job {
        return viewModelScope.launch(dispatchers.io) {
            val wishlist = detailWishlist ?: return@launch
            val wishlistItems = wishlist.items.toMutableList()
            wishlistItems.removeAll { wItem ->
                selectedItems.any { it.sku == wItem.catentryId }
            }
            wishlist.items = wishlistItems
            val data = updateWishlistUseCase.invoke(sessionData.store.id, wishlist, wishlist.name)
            withContext(dispatchers.main) {
                wishlistProductListDetailMediatorLiveData.removeSource(lastWishlistDetailRequest)
                lastWishlistDetailRequest = data
                wishlistProductListDetailMediatorLiveData.addSource(data, wishlistDetailObserver)
            }
        }
    }

    /**
     * On SUCCESS it publishes the added-item count and forces a shopping cart reload, so the cart
     * count and contents catch up.
     */
    private fun notifyLoadingFullScreenLiveData(status: Status, count: Int = 0) {
        when (status) {
            Status.LOADING -> loadingFullScreenLiveData.value = Resource.loading()
            Status.SUCCESS -> {
                loadingFullScreenLiveData.value = Resource.success(count)
                cartRepository.getShoppingCart(true)
            }
            Status.ERROR -> loadingFullScreenLiveData.value = Resource.defaultError()
            else -> {}
        }
    }

    /**
     * Rebuilds the wishlist from updateItems. Each existing entry takes the quantity of its
     * matching update and stays only if that quantity is above zero. An entry with no matching
     * update is dropped. Updates with no matching entry are appended as new items. Example:
     * wishlist [X×1, Y×2] with updates [X×0, Z×3] gives [Z×3].
     */
    fun updateWishlist(updateItems: List<CartItemBO>): Job {
        return viewModelScope.launch(dispatchers.io) {
            val cartItemUpdates = updateItems.toMutableList()
            val wishlist = detailWishlist ?: return@launch
            val wishlistItems = wishlist.items.toMutableList()

            wishlistItems.removeIf { wItem ->
                val item = cartItemUpdates.firstOrNull { it.sku == wItem.catentryId }

                if (item != null) {
                    // Removing the matched update here means only updates with no existing entry
                    // are left for the append step.
                    cartItemUpdates.remove(item)
                    wItem.quantity = item.quantity
                    item.quantity <= 0
                } else {
                    true
                }
            }

            // New entries need sku, parentId and quantity; the !! calls throw if any of them is
            // null.
            val wishlistItemUpdates = cartItemUpdates.map {
                WishlistItemBO(
                    it.categoryId,
                    it.sku!!,
                    it.parentId!!,
                    it.quantity!!,
                    it.reference
                )
            }

            wishlistItems.addAll(wishlistItemUpdates)
            wishlist.items = wishlistItems
            val data = updateWishlistUseCase.invoke(sessionData.store.id, wishlist, wishlist.name)
            // Same source swap as in requestWishlistDetail, so the screen shows the saved wishlist
            // once the update completes.
            withContext(dispatchers.main) {
                wishlistProductListDetailMediatorLiveData.removeSource(lastWishlistDetailRequest)
                lastWishlistDetailRequest = data
                wishlistProductListDetailMediatorLiveData.addSource(data, wishlistDetailObserver)
            }
        }

    }

}
